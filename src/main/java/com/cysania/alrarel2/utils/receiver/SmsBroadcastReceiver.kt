/*
 * Handles SMS Retriever broadcasts and reports the outcome to a single listener. On success it
 * passes along the consent intent taken from the extras, and on timeout it reports failure.
 */
package com.cysania.alrarel2.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {


    /**
     * Must be assigned before any broadcast arrives, because reading an unset lateinit property
     * throws.
     */
    lateinit var smsBroadcastReceiverListener: SmsBroadcastReceiverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with any other action return here, before the extras are read.
        if (intent == null || intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) {
            return
        }

        val status = intent?.extras?.get(SmsRetriever.EXTRA_STATUS) as Status

        // Status codes other than SUCCESS and TIMEOUT fall through, so the listener is not called.
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                intent?.extras?.let {
                    // A missing consent extra reaches onSuccess as null.
                    val consentIntent = it.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadcastReceiverListener.onSuccess(consentIntent)
                }
            }
            CommonStatusCodes.TIMEOUT -> {
                smsBroadcastReceiverListener.onFailure()
            }
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }
}
