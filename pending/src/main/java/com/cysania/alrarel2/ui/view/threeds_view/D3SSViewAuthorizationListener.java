/*
 * Callbacks from a D3SView authorization flow: its start, page-load progress and errors, then
 * completion with paRes and md, where the variant without 3dsV2 is deprecated.
 */
package com.cysania.alrarel2.ui.view.threeds_view;

public interface D3SSViewAuthorizationListener {
    void onAuthorizationStarted(D3SView view);

    void onAuthorizationWebPageLoadingProgressChanged(int progress);
    void onAuthorizationWebPageLoadingError(int errorCode, String description, String failingUrl);

    @Deprecated
    void onAuthorizationCompleted(final String paRes, final String md);
    void onAuthorizationCompleted3dsV2(final String paRes, final String md);
}
