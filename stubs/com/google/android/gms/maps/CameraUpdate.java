// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Play services maps, served by no
// registry here): a camera move, which the stand-in map takes without drawing.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {}
}
