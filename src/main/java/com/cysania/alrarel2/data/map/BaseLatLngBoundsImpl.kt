/*
 * Adapts a Google Maps LatLngBounds to the domain bounds type by turning its corners into Location
 * objects, and builds new bounds that cover a list of locations.
 */
package com.cysania.alrarel2.data.map

import android.location.Location
import com.cysania.alrarel2.domain.maps.BaseLatLngBounds
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class BaseLatLngBoundsImpl(bounds: LatLngBounds) :
    BaseLatLngBounds(bounds.southwest.toLocation(), bounds.northeast.toLocation()) {

    override fun forLocations(locations: List<Location>): BaseLatLngBounds {
        val builder = LatLngBounds.builder().apply {
            // Each location becomes a LatLng that the bounds are stretched to include; the Google
            // Maps builder throws when nothing was included, so the list must not be empty.
            locations.map { LatLng(it.latitude, it.longitude) }.forEach { include(it) }
        }.build()
        return BaseLatLngBoundsImpl(builder)
    }
}

fun LatLng.toLocation(): Location {
    return Location("").apply { latitude = this@toLocation.latitude; longitude = this@toLocation.longitude }
}
