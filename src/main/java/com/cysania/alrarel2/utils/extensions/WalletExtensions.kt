/*
 * Wraps Google Pay's payment-card recognition, which reads a card with the camera. The caller
 * first creates a production `PaymentsClient`. It then requests the recognition `PendingIntent`,
 * either to launch it or only to check that one can be obtained. It finally turns the returned
 * `PaymentCardRecognitionResult` into a card number and an optional expiry string. Every call is
 * asynchronous and reports back through callbacks.
 */
package com.cysania.alrarel2.utils.extensions

import android.app.Activity
import android.app.PendingIntent
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

object WalletExtensions {

    fun Activity.createPaymentsClient(): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()

        return Wallet.getPaymentsClient(
            this,
            walletOptions,
        )
    }

    /**
     * Calls `onIntentReady` only on success. A failure is just printed, so the caller receives no
     * callback at all in that case.
     */
    fun PaymentsClient.getCardRecognitionIntent(
        onIntentReady: (PendingIntent) -> Unit
    ){

        val recognitionRequest =
            PaymentCardRecognitionIntentRequest.getDefaultInstance()

        this.getPaymentCardRecognitionIntent(recognitionRequest)
            .addOnSuccessListener { result->
                println("PAY LOG :::::: SUCCESS")
                onIntentReady(result.paymentCardRecognitionPendingIntent)
            }.addOnFailureListener {
                println("PAY LOG :::::: ERROR ${it.message}")
            }
    }

    fun PaymentCardRecognitionResult.getCardRecognitionSuccess(
        cardDataListener: (String, String?) -> Unit
    ){
        val cardNumber = this.pan

        val cardExpiryDate: String? = this.creditCardExpirationDate?.run {
            // Writes the month as two digits followed by the year. For example, month 3 and year
            // 2027 give "032027". The string is null when no expiry date was recognised.
            String.format("%02d%d", month, year)
        }
        cardDataListener(cardNumber,cardExpiryDate)
    }

    /**
     * Checks availability by actually requesting the recognition intent and discarding it. The
     * callback gets `true` on success, or `false` with the error message on failure.
     */
    fun PaymentsClient.isPossibleShowPaymentCardOcr(
        isPossibleShow:(Boolean, String)-> Unit
    ){
        val recognitionRequest =
            PaymentCardRecognitionIntentRequest.getDefaultInstance()

        this.getPaymentCardRecognitionIntent(recognitionRequest)
            .addOnSuccessListener {
                isPossibleShow(true,"PAY LOG :::::: SUCCESS")
            }.addOnFailureListener {
                isPossibleShow(false,"PAY LOG :::::: ERROR ${it.message}")
            }
    }
}
