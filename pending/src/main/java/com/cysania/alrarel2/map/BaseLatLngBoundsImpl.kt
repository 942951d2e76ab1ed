/*
 * Adapts a Google Maps LatLngBounds to the domain bounds type by turning its southwest and
 * northeast corners into Location objects. It can also build new bounds that enclose a list of
 * locations.
 */
package com.cysania.alrarel2.map

import android.location.Location

import com.cysania.alrarel2.domain.maps.BaseLatLngBounds
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class BaseLatLngBoundsImpl(bounds: LatLngBounds) : BaseLatLngBounds(
    bounds.southwest.toLocation(),
    bounds.northeast.toLocation()
) {
    override fun forLocations(locations: List<Location>): BaseLatLngBounds {
        return BaseLatLngBoundsImpl(
            LatLngBounds.builder().apply {
                // LatLngBounds.Builder.build throws when no point was included, so an empty list
                // fails here.
                locations.map { LatLng(it.latitude, it.longitude) }.forEach(this::include)
            }.build()
        )
    }
}

fun LatLng.toLocation() = Location("").apply {
    latitude = this@toLocation.latitude
    longitude = this@toLocation.longitude
}
