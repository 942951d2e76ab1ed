/*
 * Refreshes a 1x1 widget when a broadcast arrives while the network is available, taking the
 * widget number from the intent data.
 */
package com.cysania.alrarel2.ui.widget_1x1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.refresherWidget1x1

class Widget1x1Receiver:BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            if (it.isNetworkAvailable()) {
                // The data string, with slashes stripped, must parse as an integer, or toInt
                // throws NumberFormatException.
                if (intent?.data != null) {
                    val idWidgetTemplate =
                        intent?.dataString?.replace("/","")!!
                    it.refresherWidget1x1(false, idWidgetTemplate.toInt())
                }
            }
        }
    }
}
