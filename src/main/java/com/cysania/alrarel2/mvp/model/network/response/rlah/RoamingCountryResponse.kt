/*
 * Adds a country string and a roaming flag to BaseResponse's fields. Gson sets both from JSON, and
 * either stays null when absent.
 */
package com.cysania.alrarel2.mvp.model.network.response.rlah

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RoamingCountryResponse: BaseResponse() {

    @Expose
    @SerializedName("country")
    var country: String? = null

    @Expose
    @SerializedName("inRoaming")
    var inRoaming: Boolean? = null
}
