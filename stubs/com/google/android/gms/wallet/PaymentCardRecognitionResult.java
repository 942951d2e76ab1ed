// Stand-in for com.google.android.gms.wallet.PaymentCardRecognitionResult (Google Play services
// wallet, served by no registry here). No card scanner runs here, so no result Intent holds one.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentCardRecognitionResult {

    private final String pan;
    private final CreditCardExpirationDate expirationDate;

    private PaymentCardRecognitionResult(String pan, CreditCardExpirationDate expirationDate) {
        this.pan = pan;
        this.expirationDate = expirationDate;
    }

    public static PaymentCardRecognitionResult getFromIntent(Intent intent) {
        return null;
    }

    public String getPan() {
        return pan;
    }

    public CreditCardExpirationDate getCreditCardExpirationDate() {
        return expirationDate;
    }
}
