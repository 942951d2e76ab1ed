// Stand-in for com.google.maps.android.clustering.ClusterItem (Google Maps Android utility library,
// served by no registry here): an item the ClusterManager places on the map.
package com.google.maps.android.clustering

import com.google.android.gms.maps.model.LatLng

interface ClusterItem {
    val position: LatLng
    val title: String?
    val snippet: String?
}
