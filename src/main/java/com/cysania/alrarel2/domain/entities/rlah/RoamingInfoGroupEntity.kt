/*
 * Immutable value holding a roaming info group: title, priority, one action, and its nested
 * segments.
 */
package com.cysania.alrarel2.domain.entities.rlah

data class RoamingInfoGroupEntity(
    val code: String = "",
    val title: String = "",
    val priority: Int = 0,
    val actionName: String = "",
    val actionCode: String = "",
    val actionValue: String = "",
    val segments: List<RoamingSegmentEntity> = emptyList()
)
