// Stand-in for com.google.android.gms.maps.UiSettings (Google Play services maps, served by no
// registry here): the map's controls and gestures, as the app sets them.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;
    private boolean compassEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean myLocationButtonEnabled = true;
    private boolean zoomControlsEnabled;
    private boolean allGesturesEnabled = true;

    UiSettings() {}

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    /**
     * This only stores the flag, unlike the Maps library, where disabling all gestures also turns
     * off rotate gestures; isRotateGesturesEnabled keeps its own value here.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
