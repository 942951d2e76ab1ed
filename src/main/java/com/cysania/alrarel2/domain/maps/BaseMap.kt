package com.cysania.alrarel2.domain.maps

import com.cysania.alrarel2.data.map.marker.Marker
import com.cysania.alrarel2.domain.maps.marker.BaseMarkerOptions
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse

abstract class BaseMap {
    companion object {
        /**
         * Int reason code indicating that the map has been animated or moved because of
         * a gesture.
         */
        const val REASON_GESTURE = 1

        /**
         * Int reason code indicating that the map has been animated or moved because of
         * a call to [animateCamera] or [moveCamera].
         */
        const val REASON_API_ANIMATION = 2

        /**
         * Int reason code indicating that the map has been animated or moved due to
         * some other reason that was specified by a developer.
         */
        const val REASON_DEVELOPER_ANIMATION = 3
    }


    /**
     * Every flag defaults to null, so a caller can name only the settings it passes.
     */
    abstract fun setUiSettings(isMapToolbarEnabled: Boolean? = null, isCompassEnabled: Boolean? = null,
                               isRotateGesturesEnabled: Boolean? = null, isMyLocationButtonEnabled: Boolean? = null,
                               isZoomControlsEnabled: Boolean? = null, isMyLocationEnabled: Boolean? = null)

    abstract fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    abstract fun setMapStyle(attrRes: Int): Boolean

    /**
     * Camera moves started here or by moveCamera are reported with REASON_API_ANIMATION.
     */
    abstract fun animateCamera(baseCameraUpdate: BaseCameraUpdate)

    abstract fun moveCamera(baseCameraUpdate: BaseCameraUpdate)
    abstract fun setOnMapClickListener(function: () -> Unit)
    abstract fun setOnCameraMoveListener(function: () -> Unit)
    /**
     * The reason passed to the listener is one of the REASON_ codes declared above.
     */
    abstract fun setOnCameraMoveStartedListener(onCameraMoveStartedListener: (reason: Int) -> Unit)
    abstract fun setOnCameraIdleListener(function: () -> Unit)

    abstract fun setOnMarkerClickListener(function: (marker: Marker) -> Boolean)

    abstract fun clear()

    abstract fun addMarker(markerOptions: BaseMarkerOptions): Marker
    abstract fun setupClustering()
    /**
     * selectedShop is nullable, so markers can be added with no shop selected.
     */
    abstract fun addMarkers(list: List<ShopResponse.PosItem>, selectedShop: ShopResponse.PosItem?)

    abstract fun selectEntity(marker: Marker): ShopResponse.PosItem?

}
