/*
 * Carries a camera target either as a location with zoom or as bounds with size and padding; each
 * public constructor leaves the other group's fields null.
 */
package com.cysania.alrarel2.domain.maps

import android.location.Location

class BaseCameraUpdate private constructor(
    val location: Location? = null,
    val zoom: Float? = null,
    val bounds: BaseLatLngBounds? = null,
    val width: Int? = null,
    val height: Int? = null,
    val padding: Int? = null) {

    constructor(location: Location? = null, zoom: Float? = null) :
            this(location, zoom, null, null, null, null)

    constructor(bounds: BaseLatLngBounds? = null, width: Int? = null, height: Int? = null, padding: Int? = null) :
            this(null, null, bounds, width, height, padding)

}
