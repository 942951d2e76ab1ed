/*
 * Static wrapper that starts the Google Maps SDK with the given context.
 */
package com.cysania.alrarel2.map

import android.content.Context

import com.google.android.gms.maps.MapsInitializer

class MapInitializer {
    companion object {
        fun initialize(context: Context) {
            MapsInitializer.initialize(context)
        }
    }
}
