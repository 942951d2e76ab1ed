// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Play services maps,
// served by no registry here): a marker icon, which nothing draws here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {}
}
