// Stand-in for com.google.android.gms.common.api.ApiException (Google Play services base, served by
// no registry here): the failure a stand-in's Task carries, with its status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": Google Play services are not available here");
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
