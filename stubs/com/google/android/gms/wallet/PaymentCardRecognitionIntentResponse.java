// Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse (Google Play
// services wallet, served by no registry here). The stand-in PaymentsClient never makes one: card
// recognition is not available here.
package com.google.android.gms.wallet;

import android.app.PendingIntent;

public final class PaymentCardRecognitionIntentResponse {

    private final PendingIntent intent;

    private PaymentCardRecognitionIntentResponse(PendingIntent intent) {
        this.intent = intent;
    }

    public PendingIntent getPaymentCardRecognitionPendingIntent() {
        return intent;
    }
}
