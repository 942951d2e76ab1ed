// Stand-in for com.android.installreferrer.api.InstallReferrerClient (Google Play Install Referrer
// library, served by no registry here): only the members the deep-link library calls. It never
// reaches a referrer service: startConnection answers FEATURE_NOT_SUPPORTED, so callers go on
// without a referrer.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {}
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
    }

    public void endConnection() {}

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("No install referrer service: not connected.");
    }
}
