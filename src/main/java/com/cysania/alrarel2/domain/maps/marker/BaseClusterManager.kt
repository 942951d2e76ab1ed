/*
 * Contract for a manager that holds clusterable items of one type and regroups them on request.
 */
package com.cysania.alrarel2.domain.maps.marker

interface BaseClusterManager<T : BaseClusterItem> {
    fun setupRenderer()
    fun addItems(clusters: List<T>?)
    fun cluster()
    fun addItem(cluster: T)
    fun removeItem(cluster: T)
    fun clearItems()
}
