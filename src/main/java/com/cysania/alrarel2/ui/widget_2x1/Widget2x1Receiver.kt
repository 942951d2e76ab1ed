/*
 * Refreshes a 2x1 widget when asked. If a context and network are present and the intent has data,
 * slashes are removed, the rest is parsed as the widget id, and refresherWidget2x1 is called with
 * false.
 */
package com.cysania.alrarel2.ui.widget_2x1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.refresherWidget2x1

class Widget2x1Receiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || !context.isNetworkAvailable()) return
        if (intent?.data != null) {
            context.refresherWidget2x1(false, intent?.dataString?.replace("/", "")!!.toInt())
        }
    }
}
