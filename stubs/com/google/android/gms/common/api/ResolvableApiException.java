// Stand-in for com.google.android.gms.common.api.ResolvableApiException (Google Play services
// base, served by no registry here): a failure the user could resolve through its PendingIntent.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class ResolvableApiException extends ApiException {

    private final PendingIntent resolution;

    public ResolvableApiException(Status status, PendingIntent resolution) {
        super(status);
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
