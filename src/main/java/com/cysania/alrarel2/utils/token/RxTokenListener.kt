/*
 * Turns the broadcast that reports the end of a token refresh into a one-shot Rx result. Each call
 * to observeToken registers a fresh receiver with LocalBroadcastManager for one msisdn and
 * completes once with the token or fails with TokenRefreshException. The receiver is removed after
 * the first broadcast or when the subscriber disposes, whichever comes first.
 */
package com.cysania.alrarel2.utils.token

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.utils.extensions.lastTokenState
import io.reactivex.Flowable
import io.reactivex.Single

class RxTokenListener() {

    /**
     * Both fields are read from AlrarelApp.appComponent when the object is built, so that
     * component must be ready before construction.
     */
    private val sharedPreferences: SharedPreferences =
        AlrarelApp.appComponent.sharedPreferences()


    private val localBroadcastManager: LocalBroadcastManager =
        LocalBroadcastManager.getInstance(AlrarelApp.appComponent.context())

    /**
     * Reassigned on every subscription. Each subscription unregisters its own receiver on
     * dispose.
     */
    private lateinit var receiver: BroadcastReceiver


    /**
     * Listens on the action "token_refreshing" followed by the msisdn, e.g. "token_refreshing123"
     * for msisdn "123". The result is turned into a Flowable so callers can flatMap it into
     * Flowable chains.
     */
    fun observeToken(msisdn: String): Flowable<String> = Single.create<String> { emitter ->
        val rec = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                intent ?: return
                "new token state: ${sharedPreferences.lastTokenState}"
                // Only the VALID state counts as success; any other state fails the Single.
                if (TokenState.valueOf(intent.getStringExtra("tokenState")!!)
                    == TokenState.VALID
                ) {
                    // If there is no token extra, this emits an empty string instead of failing.
                    val token = intent.getStringExtra("token") ?: ""
                    emitter.onSuccess(token)
                } else {
                    emitter.onError(TokenRefreshException())
                    "Token refreshing failed with code ${
                        intent.getIntExtra(
                            "responseCode",
                            -99
                        )
                    }"
                }
                // A Single emits once, so the receiver is removed right after the first broadcast
                // it handles.
                localBroadcastManager.unregisterReceiver(this)
            }
        }
        receiver = rec
        localBroadcastManager.registerReceiver(
            rec,
            IntentFilter("token_refreshing$msisdn")
        )
        // If the subscriber disposes before any broadcast arrives, this removes the receiver.
        emitter.setCancellable { localBroadcastManager.unregisterReceiver(rec) }
    }.toFlowable()

}
