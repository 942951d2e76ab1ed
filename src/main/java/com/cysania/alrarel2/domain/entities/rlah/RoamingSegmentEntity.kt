/*
 * Immutable value for one roaming segment: light and dark images, descriptions, two actions and
 * coordinates.
 */
package com.cysania.alrarel2.domain.entities.rlah

data class RoamingSegmentEntity(
    val code: String = "",
    val title: String = "",
    val imageLight: String = "",
    val imageDark: String = "",
    val shortDescription: String = "",
    val description: String = "",
    val actionCode1: String = "",
    val actionValue1: String = "",
    val actionName2: String = "",
    val actionCode2: String = "",
    val actionValue2: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
