// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Play services maps, served by
// no registry here): the callback MapView.getMapAsync calls once its map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
