/*
 * Wraps Google Pay's payment card recognition. createPaymentsClient builds a client for the
 * production environment. The other request methods take that client to ask for the scanning
 * PendingIntent, or to test whether that request succeeds. After the scan activity returns,
 * getCardRecognitionSuccess turns its result into strings for a listener.
 */
package com.cysania.alrarel2.ui.card_saving.add_card

import android.app.Activity
import android.app.PendingIntent
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

object CardScannerHelper {

    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    fun getCardRecognitionIntent(client: PaymentsClient, onIntentReady: (intent: PendingIntent) -> Unit) {
        // Create PaymentCardRecognitionIntentRequest
        val request = PaymentCardRecognitionIntentRequest.getDefaultInstance()

        // Send request to the GMS library
        val task = client.getPaymentCardRecognitionIntent(request)

        // onIntentReady receives the PendingIntent only when the task succeeds.
        task.addOnSuccessListener { response ->
            onIntentReady(response.paymentCardRecognitionPendingIntent)
        }
            .addOnFailureListener { }
    }

    fun getCardRecognitionSuccess(result: PaymentCardRecognitionResult, cardDataListener: (cardLastDigits: String, expDate: String?) -> Unit) {
        val cardLastDigits = result.pan
        // The month is zero-padded to two digits and the year is appended unpadded, so month 3 and
        // year 2027 give "032027"; with no expiration date the listener gets null.
        val expDate = result.creditCardExpirationDate?.run {
            "%02d%d".format(month, year)
        }
        cardDataListener(cardLastDigits, expDate)
    }

    /**
     * Sends the same default recognition request only as a probe: success reports true, any
     * failure reports false, and the returned intent is not used.
     */
    fun isPossibleShowPaymentCardOcr(client: PaymentsClient, isPossibleShow: (isPossible: Boolean) -> Unit) {
        val paymentCardRecIntReq = PaymentCardRecognitionIntentRequest.getDefaultInstance()
        val task = client.getPaymentCardRecognitionIntent(paymentCardRecIntReq)
        task.addOnSuccessListener {
            isPossibleShow(true)
        }
            .addOnFailureListener {
                isPossibleShow(false)
            }
    }

}
