/*
 * Adapts a PosItem into an item for both the app's BaseClusterItem and the library's ClusterItem,
 * recomputing each property from posItem on every read. isSelected is the mutable flag that
 * ClusterManager sets and clears to mark the chosen shop.
 */
package com.cysania.alrarel2.data.map.marker

import android.location.Location
import com.cysania.alrarel2.domain.maps.marker.BaseClusterItem
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse.PosItem
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class ShopClusterNew(var posItem: PosItem) : BaseClusterItem, ClusterItem {

    var isSelected = false

    override val location: Location?
        get() {
            // A new Location is built on each access, so replacing posItem is reflected
            // immediately.
            val location = Location("")
            location.latitude = posItem.latLng.latitude
            location.longitude = posItem.latLng.longitude
            return location
        }

    override val position: LatLng
        get() = LatLng(posItem.latLng.latitude, posItem.latLng.longitude)

    override val snippet: String
        get() = posItem.secondaryAddress

    override val title: String
        get() = posItem.address


}
