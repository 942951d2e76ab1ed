// Stand-in for com.google.android.gms.wallet.CreditCardExpirationDate (Google Play services wallet,
// served by no registry here).
package com.google.android.gms.wallet;

public final class CreditCardExpirationDate {

    private final int month;
    private final int year;

    private CreditCardExpirationDate(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
