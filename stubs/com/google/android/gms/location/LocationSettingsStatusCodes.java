// Stand-in for com.google.android.gms.location.LocationSettingsStatusCodes (Google Play services
// location, served by no registry here).
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
}
