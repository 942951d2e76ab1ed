/*
 * Wraps the maps library's clustering manager for shop points of sale. addClusters rebuilds the
 * shared shopClusters list from PosItems, flags the entry matching the selected shop, hands this
 * wrapper to the map's camera-idle hookup and reclusters. selectEntity later walks the same list
 * to flag the tapped marker's shop, clear other flags and move the camera there. Until addClusters
 * runs, shopClusters is null and selectEntity finds nothing. setupRenderer installs
 * FullMarkerRenderer; the other overrides forward straight to the library manager.
 */
package com.cysania.alrarel2.data.map.marker

import android.content.Context
import android.location.Location
import com.cysania.alrarel2.data.map.Map
import com.cysania.alrarel2.domain.maps.BaseCameraUpdate
import com.cysania.alrarel2.domain.maps.marker.BaseClusterManager
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse.PosItem

class ClusterManager(var context: Context, var map: Map) : BaseClusterManager<ShopClusterNew> {

    /**
     * Null until addClusters runs, then replaced by a fresh list on every call; selectEntity reads
     * only this list, not the library manager's items.
     */
    private var shopClusters: MutableList<ShopClusterNew>? = null
    /**
     * Built once at construction against map.map, so later reassigning map does not move
     * clustering to the new map.
     */
    var clusterManager: com.google.maps.android.clustering.ClusterManager<ShopClusterNew> =
        com.google.maps.android.clustering.ClusterManager(
            context,
            map.map
        )

    /**
     * A shop counts as selected only when both latLng and posType equal selectedShop's; two shops
     * at the same point with different types stay distinct.
     */
    fun addClusters(list: List<PosItem>, selectedShop: PosItem?) {
        shopClusters = ArrayList()
        var i = 0
        val n: Int = list.size
        while (i < n) {
            if (shopClusters != null) {
                val shopCluster = ShopClusterNew(list[i])
                if (selectedShop != null) {
                    if (shopCluster.posItem.latLng == selectedShop.latLng
                        && shopCluster.posItem.posType == selectedShop.posType
                    ) {
                        shopCluster.isSelected = true
                    }
                }
                shopClusters?.add(shopCluster)
            }
            i++
        }
        // Clearing first makes a repeated call replace the items instead of adding duplicates.
        clusterManager.clearItems()
        map.setOnCameraIdleListenerWithManager(this)
        clusterManager.addItems(shopClusters)
        clusterManager.cluster()
    }

    override fun addItems(clusters: List<ShopClusterNew>?) {
        clusterManager.addItems(clusters)
    }

    override fun clearItems() {
        clusterManager.clearItems()
    }

    override fun cluster() {
        clusterManager.cluster()
    }

    override fun setupRenderer() {
        clusterManager.renderer =
            FullMarkerRenderer(context, map.map, clusterManager)
    }

    // Marks the shop under the given marker as selected, deselects the rest and centers the camera on it
    fun selectEntity(marker: Marker): PosItem? {
        var item: PosItem? = null
        var shopClusterNew: ShopClusterNew?
        val n: Int = shopClusters?.size ?: 0
        for (i in 0 until n) {
            // Matches on position plus the tag's string form against posType; a marker with a null
            // tag never matches, so every flagged shop gets deselected.
            if (marker.getPosition() == shopClusters?.get(i)?.posItem?.latLng && marker.getTag() != null && marker.getTag()
                    .toString() == shopClusters?.get(
                    i
                )?.posItem?.posType
            ) {
                shopClusterNew = shopClusters!![i]
                // The item is removed, changed and re-added so the manager picks up the new
                // isSelected value when it reclusters.
                clusterManager.removeItem(shopClusterNew)
                shopClusterNew.isSelected = true
                clusterManager.addItem(shopClusterNew)
                clusterManager.cluster()
                // The camera is centred on the shop's coordinates at zoom 12.5.
                val location = Location("")
                shopClusters?.get(i)?.posItem?.latLng?.latitude?.let {
                    location.latitude = it
                }
                shopClusters?.get(i)?.posItem?.latLng?.longitude?.let {
                    location.longitude = it
                }
                map.animateCamera(
                    BaseCameraUpdate(
                        location,
                        12.5f
                    )
                )
                // If several entries match, the last one wins as the returned item.
                item = shopClusters?.get(i)?.posItem
            } else {
                // Previously flagged entries that no longer match are cleared, each with its own
                // recluster.
                shopClusters?.get(i)?.let {
                    if (it.isSelected) {
                        clusterManager.removeItem(it)
                        it.isSelected = false
                        clusterManager.addItem(it)
                        clusterManager.cluster()
                    }
                }
            }
        }
        // Null when nothing matched or addClusters was never called.
        return item
    }

    override fun addItem(cluster: ShopClusterNew) {
        clusterManager.addItem(cluster)
    }

    override fun removeItem(cluster: ShopClusterNew) {
        clusterManager.removeItem(cluster)
    }
}
