/*
 * Wraps a possibly null maps marker: getPosition falls back to (0.0, 0.0) when the marker or its
 * position is missing, and getTag then returns null.
 */
package com.cysania.alrarel2.data.map.marker

import com.cysania.alrarel2.domain.location.LatLng

class Marker(var marker: com.google.android.gms.maps.model.Marker?) {

    fun getPosition(): LatLng? {
        return LatLng(
            marker?.position?.latitude ?: 0.0,
            marker?.position?.longitude ?: 0.0
        )
    }

    fun getTag(): Any? {
        return marker?.tag
    }


}
