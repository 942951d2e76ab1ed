// Stand-in for com.android.installreferrer.api.InstallReferrerStateListener (Google Play Install
// Referrer library, served by no registry here): the callback the deep-link library implements.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
