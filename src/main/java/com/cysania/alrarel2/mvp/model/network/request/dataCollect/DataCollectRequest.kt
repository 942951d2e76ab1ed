/*
 * Holds the body of a data-collection request that Gson writes as JSON, one key per property.
 */
package com.cysania.alrarel2.mvp.model.network.request.dataCollect

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property name maps to the JSON key first_name, and birthDay keeps its camel case; a null
 * property is left out unless Gson is set to serialize nulls.
 */
data class DataCollectRequest(
    @Expose
    @SerializedName("first_name")
    var name: String? = null,

    @Expose
    @SerializedName("gender")
    var gender: String? = null,

    @Expose
    @SerializedName("birthDay")
    var birthDay: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,
    @Expose
    @SerializedName("isGiftForData")
    var isGiftForData: Boolean? = null
)
