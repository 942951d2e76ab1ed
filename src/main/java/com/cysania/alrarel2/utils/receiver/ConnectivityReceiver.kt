/*
 * Shows a toast with the internet-connection string whenever a broadcast arrives while no network
 * is available; nothing happens when connected or when the context is null.
 */
package com.cysania.alrarel2.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.toast

class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { con ->
            if (!con.isNetworkAvailable()) {
                con.toast(con.getString(R.string.internet_connection))
            }
        }
    }
}
