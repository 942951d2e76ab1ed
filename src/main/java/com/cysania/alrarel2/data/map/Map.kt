/*
 * Wraps a GoogleMap and a Context behind the domain BaseMap type, turning domain markers, camera
 * updates and bounds into Google Maps types and passing map events on to plain Kotlin functions.
 * Marker grouping goes through a ClusterManager that exists only after setupClustering runs, so
 * before that the cluster calls add nothing and return null. The top-level extensions at the end
 * convert domain camera and bounds values for the SDK.
 */
package com.cysania.alrarel2.data.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.map.marker.ClusterManager
import com.cysania.alrarel2.data.map.marker.Marker
import com.cysania.alrarel2.domain.maps.BaseCameraUpdate
import com.cysania.alrarel2.domain.maps.BaseLatLngBounds
import com.cysania.alrarel2.domain.maps.BaseMap
import com.cysania.alrarel2.domain.maps.marker.BaseMarkerOptions
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

class Map(val map: GoogleMap, val context: Context) : BaseMap() {
    /**
     * Null until setupClustering; addMarkers and selectEntity use safe calls, so before setup they
     * do nothing or return null.
     */
    var clusterManager: ClusterManager? = null

    override fun addMarker(markerOptions: BaseMarkerOptions): Marker {
        // Only the position and the bitmap icon are taken from the domain options; each call adds
        // one new marker to the map and wraps it.
        val options = MarkerOptions()
            .position(
                LatLng(
                    markerOptions.position.latitude,
                    markerOptions.position.longitude
                )
            )
            .icon(BitmapDescriptorFactory.fromBitmap(markerOptions.icon))
        return Marker(map.addMarker(options))
    }

    override fun addMarkers(list: List<ShopResponse.PosItem>, selectedShop: ShopResponse.PosItem?) {
        clusterManager?.addClusters(list, selectedShop)
    }

    override fun animateCamera(baseCameraUpdate: BaseCameraUpdate) {
        // A null conversion (no zoom and incomplete bounds data) leaves the camera where it is;
        // moveCamera below follows the same rule.
        baseCameraUpdate.toCameraUpdate()?.let { map.animateCamera(it) }
    }

    override fun moveCamera(baseCameraUpdate: BaseCameraUpdate) {
        baseCameraUpdate.toCameraUpdate()?.let { map.moveCamera(it) }
    }

    override fun clear() {
        map.clear()
    }

    override fun setOnMarkerClickListener(function: (Marker) -> Boolean) {
        // Each click wraps the native marker in a new Marker; in Google Maps, returning true
        // consumes the click, so the default centering and info window are skipped.
        map.setOnMarkerClickListener { function(Marker(it)) }
    }

    override fun setOnMapClickListener(function: () -> Unit) {
        map.setOnMapClickListener { function() }
    }

    override fun selectEntity(marker: Marker): ShopResponse.PosItem? {
        return clusterManager?.selectEntity(marker = marker)
    }

    // The style is always taken from the theme's google_map_theme attribute.
    override fun setMapStyle(attrRes: Int): Boolean {
        return map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context,
                context.resolveAttribute(R.attr.google_map_theme)
            )
        )
    }

    override fun setupClustering() {
        // The manager gets this map so it can place and group markers, and its renderer is set up
        // at once; call this before addMarkers.
        clusterManager = ClusterManager(context, this).apply { setupRenderer() }
    }

    fun setOnCameraIdleListenerWithManager(clusterManager: ClusterManager) {
        // GoogleMap keeps a single camera-idle listener, so this replaces one set by
        // setOnCameraIdleListener and the reverse; the cluster manager needs idle events to
        // regroup after a zoom or pan.
        map.setOnCameraIdleListener(clusterManager.clusterManager)
    }

    override fun setOnCameraIdleListener(function: () -> Unit) {
        map.setOnCameraIdleListener { function() }
    }

    override fun setPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        map.setPadding(left, top, right, bottom)
    }

    override fun setUiSettings(
        isMapToolbarEnabled: Boolean?,
        isCompassEnabled: Boolean?,
        isRotateGesturesEnabled: Boolean?,
        isMyLocationButtonEnabled: Boolean?,
        isZoomControlsEnabled: Boolean?,
        isMyLocationEnabled: Boolean?
    ) {
        with(map.uiSettings) {
            // A null argument leaves that setting as it is, so callers change only the values they
            // pass.
            isMapToolbarEnabled?.let { this.isMapToolbarEnabled = it }
            isCompassEnabled?.let { this.isCompassEnabled = it }
            isRotateGesturesEnabled?.let { this.isRotateGesturesEnabled = it }
            isMyLocationButtonEnabled?.let { this.isMyLocationButtonEnabled = it }
            isZoomControlsEnabled?.let { this.isZoomControlsEnabled = it }
            setAllGesturesEnabled(true)
        }
        // The my-location layer is changed only when both location permissions are granted and a
        // value is given; otherwise it keeps its current state.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            isMyLocationEnabled != null
        ) {
            map.isMyLocationEnabled = isMyLocationEnabled
        }
    }

    override fun setOnCameraMoveStartedListener(onCameraMoveStartedListener: (Int) -> Unit) {
        // The Int is the Google Maps reason code for the move, such as a user gesture or an
        // animation started through the API.
        map.setOnCameraMoveStartedListener { onCameraMoveStartedListener(it) }
    }

    override fun setOnCameraMoveListener(function: () -> Unit) {
        map.setOnCameraMoveListener { function() }
    }


}

/**
 * A non-null zoom wins and builds a centered position, ignoring bounds; otherwise bounds, width,
 * height and padding must all be set. E.g. zoom 15 with no location centers on (0,0) at zoom 15,
 * and no zoom with padding null gives null.
 */
fun BaseCameraUpdate.toCameraUpdate(): CameraUpdate? {
    // The properties are copied to locals so the null checks below can smart-cast them.
    val zoom = zoom
    return if (zoom != null) {
        val latLng = location?.toLatLng() ?: LatLng(0.0, 0.0)
        CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom))
    } else {
        val bounds = bounds
        val width = width
        val height = height
        val padding = padding
        if (bounds != null && width != null && height != null && padding != null)
            // The variant that takes width and height works before the map view is laid out; each
            // value is converted to an Int pixel count.
            CameraUpdateFactory.newLatLngBounds(
                bounds.toLatLngBounds(),
                width.toInt(),
                height.toInt(),
                padding.toInt()
            )
        else
            null
    }
}

fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * A missing corner becomes (0,0): southwest null and northeast (10,20) give bounds from (0,0) to
 * (10,20). The LatLngBounds constructor throws if the southwest latitude is above the northeast
 * latitude.
 */
fun BaseLatLngBounds.toLatLngBounds(): LatLngBounds {
    val southwestLatLng = southwest?.toLatLng() ?: LatLng(0.0, 0.0)
    val northeastLatLng = northeast?.toLatLng() ?: LatLng(0.0, 0.0)
    return LatLngBounds(southwestLatLng, northeastLatLng)
}
