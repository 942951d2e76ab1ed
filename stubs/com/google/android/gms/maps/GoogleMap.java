// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps, served by no
// registry here). No map renderer runs: the map made for a map view (its surface) shows each marker
// as a tappable image in a row on that surface, a tap reaching the marker-click listener; camera
// moves, style, padding and settings are taken without drawing, and no other gesture fires a listener.
package com.google.android.gms.maps;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    private final UiSettings uiSettings = new UiSettings();
    private final LinearLayout markers;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;

    /** The map a map view shows on [surface]. */
    public GoogleMap(ViewGroup surface) {
        markers = new LinearLayout(surface.getContext());
        surface.addView(markers);
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(markers.getContext());
        int size = (int) (48 * view.getResources().getDisplayMetrics().density);
        markers.addView(view, new LinearLayout.LayoutParams(size, size));
        Marker marker = new Marker(options, view);
        view.setOnClickListener(v -> {
            if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
        });
        return marker;
    }

    public void clear() {
        markers.removeAllViews();
    }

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

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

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
