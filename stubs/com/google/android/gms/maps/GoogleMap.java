// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps, served by no
// registry here). No map renderer runs: it is an empty map that takes markers, camera moves,
// style, padding, settings and listeners; nothing is drawn and no gesture fires a listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    private final UiSettings uiSettings = new UiSettings();
    private boolean myLocationEnabled;

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public void clear() {}

    public void moveCamera(CameraUpdate update) {}

    public void animateCamera(CameraUpdate update) {}

    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public void setPadding(int left, int top, int right, int bottom) {}

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {}

    public void setOnMapClickListener(OnMapClickListener listener) {}

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {}

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {}

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {}

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }
}
