// Stand-in for com.android.installreferrer.api.ReferrerDetails (Google Play Install Referrer
// library, served by no registry here): holds the referrer string the deep-link library reads.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    public ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
