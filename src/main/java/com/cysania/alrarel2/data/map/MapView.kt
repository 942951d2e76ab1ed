package com.cysania.alrarel2.data.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap

/**
 * The shop map's view, as FragmentMapNewBinding binds it: the fragment forwards its lifecycle here
 * and gets the app's [Map] over the Google map once the map is ready. The Google map comes from
 * the maps stand-in, which shows the markers on this view and draws no map, so the map is ready as
 * soon as it is asked for and the lifecycle calls have nothing to forward to.
 */
class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var googleMap: GoogleMap? = null

    /** Creates the map implementation; getMapAsync creates it itself when this was not called. */
    fun inflateMapViewImpl() {
        if (googleMap == null) googleMap = GoogleMap(this)
    }

    fun getMapAsync(onMapReady: (Map) -> Unit) {
        inflateMapViewImpl()
        googleMap?.let { onMapReady(Map(it, context)) }
    }

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}

    fun onLowMemory() {}
}
