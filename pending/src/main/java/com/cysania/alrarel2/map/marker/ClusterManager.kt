/*
 * Feeds shop markers into the Google Maps utility ClusterManager and tracks which ones are
 * selected. addClusters wraps each PosItem in a ShopClusterNew, marks the one that matches the
 * selected shop, replaces all clustered items and registers this object for the map's camera-idle
 * callback. selectEntity later compares a tapped Marker with the stored list, updates the
 * selection flags, re-adds the changed items and zooms to the match. The other overrides pass the
 * domain interface calls through to the library manager.
 */
package com.cysania.alrarel2.map.marker

import android.content.Context
import android.location.Location

import com.cysania.alrarel2.domain.maps.BaseCameraUpdate
import com.cysania.alrarel2.domain.maps.marker.BaseClusterItem
import com.cysania.alrarel2.domain.maps.marker.BaseClusterManager
import com.cysania.alrarel2.map.Map
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse

class ClusterManager(
    var context: Context,
    var map: Map
) : BaseClusterManager {
    /**
     * Holds the items from the last addClusters call. It stays null until then, and while it is
     * null selectEntity returns null.
     */
    private var shopClusters: MutableList<ShopClusterNew>? = null
    var clusterManager = com.google.maps.android.clustering.ClusterManager<ShopClusterNew>(context, map.map)

    fun addClusters(list: List<ShopResponse.PosItem>, selectedShop: ShopResponse.PosItem?) {
        shopClusters = mutableListOf()
        for (i in list.indices) {
            shopClusters?.let {
                val shopCluster = ShopClusterNew(list[i])
                // An item is marked only when both latLng and posType are equal, so two types at
                // the same spot stay distinct.
                selectedShop?.let { currentShop ->
                    if (shopCluster.posItem.latLng == currentShop.latLng &&
                        shopCluster.posItem.posType == currentShop.posType
                    ) {
                        shopCluster.isSelected = true
                    }
                }
                it.add(shopCluster)
            }
        }
        clusterManager.clearItems()
        map.setOnCameraIdleListenerWithManager(this)
        clusterManager.addItems(shopClusters)
        clusterManager.cluster()
    }

    override fun addItem(item: BaseClusterItem) {
        addItem(item as ShopClusterNew)
    }

    override fun removeItem(item: BaseClusterItem) {
        removeItem(item as ShopClusterNew)
    }

    fun selectEntity(marker: Marker): ShopResponse.PosItem? {
        var result: ShopResponse.PosItem? = null
        shopClusters?.run {
            for (i in this.indices) {
                // A match needs equal position and a tag whose string equals posType. A marker
                // without a tag never matches, so every selected item is cleared and the result is
                // null.
                if (marker.position == this[i].posItem.latLng &&
                    marker.tag != null &&
                    marker.tag.toString() == this[i].posItem.posType
                ) {
                    val shopCluster = this[i]
                    // The item is removed, its flag is changed, and it is added back before
                    // reclustering, so the library processes it again with the new flag.
                    clusterManager.removeItem(shopCluster)
                    shopCluster.isSelected = true
                    clusterManager.addItem(shopCluster)
                    clusterManager.cluster()
                    // Zooms to the matched shop at level 12.5.
                    map.animateCamera(
                        BaseCameraUpdate(
                            Location("").apply {
                                latitude = this@run[i].posItem.latLng.latitude
                                longitude = this@run[i].posItem.latLng.longitude
                            },
                            12.5f
                        )
                    )
                    result = this[i].posItem
                } else {
                    // A non-matching item that was selected is cleared in the same
                    // remove-and-re-add way.
                    run {
                        if (this[i].isSelected) {
                            clusterManager.removeItem(this[i])
                            this[i].isSelected = false
                            clusterManager.addItem(this[i])
                            clusterManager.cluster()
                        }
                    }
                }
            }
        }
        return result
    }

    fun addItem(cluster: ShopClusterNew) {
        clusterManager.addItem(cluster)
    }

    fun removeItem(cluster: ShopClusterNew) {
        clusterManager.removeItem(cluster)
    }

    override fun addItems(clusters: List<*>?) {
        clusterManager.addItems(clusters as? Collection<ShopClusterNew>)
    }

    override fun clearItems() {
        clusterManager.clearItems()
    }

    override fun cluster() {
        clusterManager.cluster()
    }

    override fun setupRenderer() {
        // This renderer is installed only when this method is called; the constructor does not set
        // it.
        clusterManager.renderer = FullMarkerRenderer(context, map.map, clusterManager)
    }
}
