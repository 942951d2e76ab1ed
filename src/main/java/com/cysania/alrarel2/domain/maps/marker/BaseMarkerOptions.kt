/*
 * Immutable value pairing a marker's bitmap icon with its location.
 */
package com.cysania.alrarel2.domain.maps.marker

import android.graphics.Bitmap
import android.location.Location

data class BaseMarkerOptions(
    val icon: Bitmap,
    val position: Location
)
