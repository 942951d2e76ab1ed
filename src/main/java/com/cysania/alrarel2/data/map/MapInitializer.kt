/*
 * Exposes a static call that initializes the Google Maps SDK with the given context before map
 * types are used.
 */
package com.cysania.alrarel2.data.map

import android.content.Context
import com.google.android.gms.maps.MapsInitializer

class MapInitializer {

    companion object {
        fun initialize(context: Context) {
            MapsInitializer.initialize(context)
        }
    }
}
