/*
 * Gson model of the getRoamingInfo reply: groups of roaming information, each with one action and
 * a list of segments. Segments carry light and dark images, texts, numbered actions and
 * coordinates.
 */
package com.cysania.alrarel2.mvp.model.network.response.rlah

import com.google.gson.annotations.SerializedName

/**
 * JSON reply of getRoamingInfo. Every field is nullable because Gson leaves absent keys as null.
 */
data class RoamingInfoResponse(
    @SerializedName("roamingInfo") val roamingInfo: List<RoamingInfoGroup>?,
    @SerializedName("uuid") val uuid: String?,
) {
    /**
     * One group: an action given by name, code and value, plus its segments; any of them can be
     * null.
     */
    data class RoamingInfoGroup(
        @SerializedName("code") val code: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("priority") val priority: Int?,
        @SerializedName("actionName") val actionName: String?,
        @SerializedName("actionCode") val actionCode: String?,
        @SerializedName("actionValue") val actionValue: String?,
        @SerializedName("segments") val segments: List<RoamingSegment>?,
    )

    /**
     * Two image variants and coordinates as nullable Doubles. The numbered action fields are read
     * independently of each other.
     */
    data class RoamingSegment(
        @SerializedName("code") val code: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("imageLight") val imageLight: String?,
        @SerializedName("imageDark") val imageDark: String?,
        @SerializedName("shortDescription") val shortDescription: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("actionCode1") val actionCode1: String?,
        @SerializedName("actionValue1") val actionValue1: String?,
        @SerializedName("actionName2") val actionName2: String?,
        @SerializedName("actionCode2") val actionCode2: String?,
        @SerializedName("actionValue2") val actionValue2: String?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
    )
}
