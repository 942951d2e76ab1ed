/*
 * Holds optional sms and inet values for a gift request, sent by Gson under matching JSON keys.
 */
package com.cysania.alrarel2.mvp.model.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftExtraParam(
    @Expose
    @SerializedName("sms")
    var sms: String? = null,
    @Expose
    @SerializedName("inet")
    var inet: String? = null,
)
