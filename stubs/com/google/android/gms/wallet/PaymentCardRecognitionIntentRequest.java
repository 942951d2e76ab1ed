// Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest (Google Play
// services wallet, served by no registry here).
package com.google.android.gms.wallet;

public final class PaymentCardRecognitionIntentRequest {

    private PaymentCardRecognitionIntentRequest() {}

    public static PaymentCardRecognitionIntentRequest getDefaultInstance() {
        return new PaymentCardRecognitionIntentRequest();
    }
}
