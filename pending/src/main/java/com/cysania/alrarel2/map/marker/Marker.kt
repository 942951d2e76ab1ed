/*
 * Wraps an optional Google Maps marker. A null marker or position reads as 0.0, 0.0.
 */
package com.cysania.alrarel2.map.marker

import com.cysania.alrarel2.domain.location.LatLng
import com.google.android.gms.maps.model.Marker as AndroidMarker

class Marker(var marker: AndroidMarker?) {
    val position: LatLng?
        get() = LatLng(marker?.position?.latitude ?: 0.0, marker?.position?.longitude ?: 0.0)

    val tag: Any?
        get() = marker?.tag
}
