// Stand-in for com.google.android.gms.wallet.PaymentDataRequest (Google Play services wallet,
// served by no registry here): the request's JSON.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
