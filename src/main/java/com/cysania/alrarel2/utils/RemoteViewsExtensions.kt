/*
 * Enables or disables a RemoteViews child through its setEnabled method.
 */
package com.cysania.alrarel2.utils

import android.widget.RemoteViews
import androidx.annotation.IdRes

fun RemoteViews.setViewEnabled(@IdRes viewId:Int, enabled:Boolean) = setBoolean(viewId, "setEnabled", enabled)
