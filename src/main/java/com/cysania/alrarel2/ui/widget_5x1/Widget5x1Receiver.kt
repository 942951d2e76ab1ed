/*
 * When a context exists and the network is available, takes the widget id from the intent's data
 * string with slashes removed, for example "/17" to 17, and passes it to refresherWidget5x1 with
 * false.
 */
package com.cysania.alrarel2.ui.widget_5x1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.refresherWidget5x1

class Widget5x1Receiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context!=null){
            if (context.isNetworkAvailable()) {
                val data: Uri? = intent?.data
                if (data!=null){
                    context.refresherWidget5x1(false, intent?.dataString?.replace("/", "")!!.toInt())
                }
            }
        }
    }
}
