// Stand-in for com.google.android.gms.wallet.Wallet (Google Play services wallet / Google Pay,
// served by no registry here): hands out the stand-in PaymentsClient.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {

    private Wallet() {}

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class WalletOptions {

        private WalletOptions() {}

        public static final class Builder {
            public Builder setEnvironment(int environment) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
