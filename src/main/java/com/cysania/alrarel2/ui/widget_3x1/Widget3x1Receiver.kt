/*
 * When a context exists and the network is available, a broadcast with data refreshes the 3x1
 * widget for the line id held in that data.
 */
package com.cysania.alrarel2.ui.widget_3x1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.refresherWidget3x1

class Widget3x1Receiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && context.isNetworkAvailable()) {
            if (intent?.data != null) {
                // The data must be digits once "/" is removed, e.g. "/3" becomes 3; otherwise
                // toInt throws.
                val lineId = intent.dataString!!.replace("/","")
                context.refresherWidget3x1(false, lineId.toInt())
                return
            }
        }
    }
}
