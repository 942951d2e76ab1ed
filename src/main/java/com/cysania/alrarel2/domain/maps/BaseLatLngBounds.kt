/*
 * Pairs southwest and northeast corner locations; subclasses build new bounds from a list of
 * locations.
 */
package com.cysania.alrarel2.domain.maps

import android.location.Location

abstract class BaseLatLngBounds(
    val southwest: Location = Location("network"),
    val northeast: Location = Location("network")
) {
    abstract fun forLocations(locations: List<Location>): BaseLatLngBounds
}
