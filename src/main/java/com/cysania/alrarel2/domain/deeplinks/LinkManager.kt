/*
 * Contract for deep-link coordination: registering handlers, dispatching the current link,
 * returning dynamic links through a callback, and checking in-app links.
 */
package com.cysania.alrarel2.domain.deeplinks

import android.app.Activity
import com.cysania.alrarel2.deeplinks.Link

interface LinkManager {

    fun initHandlers()

    fun handleLink(isAuth: Boolean = false)

    fun getDynamicLink(activity: Activity, onCompleteListener: (String?) -> Unit)

    fun checkInAppLink(isAuth: Boolean): Link
}
