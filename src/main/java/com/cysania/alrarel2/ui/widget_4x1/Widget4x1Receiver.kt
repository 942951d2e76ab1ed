/*
 * Refreshes one 4x1 widget when a broadcast arrives. If a context exists, the network is available
 * and the Intent carries data, the data string is stripped of slashes and parsed as the widget id,
 * which is then passed to refresherWidget4x1.
 */
package com.cysania.alrarel2.ui.widget_4x1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.refresherWidget4x1

class Widget4x1Receiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        if (context != null){
            if (context.isNetworkAvailable()){
                if (intent?.data !=  null){
                    val appWidgetId = intent?.dataString!!.replace("/", "").toInt()
                    context.refresherWidget4x1(false, appWidgetId)
                }
            }
        }
    }
}
