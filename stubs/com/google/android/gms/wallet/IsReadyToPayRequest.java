// Stand-in for com.google.android.gms.wallet.IsReadyToPayRequest (Google Play services wallet,
// served by no registry here): the request's JSON.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
