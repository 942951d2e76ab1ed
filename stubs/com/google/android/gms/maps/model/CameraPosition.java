// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Play services maps, served
// by no registry here): a camera target for the stand-in map, which draws nothing.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    private CameraPosition() {}

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition();
    }
}
