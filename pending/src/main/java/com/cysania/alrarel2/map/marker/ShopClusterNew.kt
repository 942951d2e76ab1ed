/*
 * Presents a shop PosItem as a cluster item for both the domain interface and Google Maps
 * clustering. Position comes from the item's coordinates, and the title and snippet come from its
 * two address fields.
 */
package com.cysania.alrarel2.map.marker

import android.location.Location

import com.cysania.alrarel2.domain.maps.marker.BaseClusterItem
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class ShopClusterNew(
    var posItem: ShopResponse.PosItem
)  : BaseClusterItem, ClusterItem {

    override val location: Location?
        get() = Location("").apply {
            latitude = posItem.latLng.latitude
            longitude = posItem.latLng.longitude
        }

    /**
     * Starts false. ClusterManager sets and clears it while the item is out of the clustering
     * manager.
     */
    var isSelected: Boolean = false

    override fun getPosition(): LatLng {
        return LatLng(posItem.latLng.latitude, posItem.latLng.longitude)
    }

    override fun getTitle(): String {
        return posItem.address
    }

    override fun getSnippet(): String {
        return posItem.secondaryAddress
    }
}
