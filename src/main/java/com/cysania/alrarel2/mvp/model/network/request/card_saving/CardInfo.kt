/*
 * Card settings that Gson serializes as the cardInfo object.
 */
package com.cysania.alrarel2.mvp.model.network.request.card_saving

import com.google.gson.annotations.SerializedName

/**
 * colorType and byDefault are required; alias may be omitted.
 */
data class CardInfo(
    @SerializedName("colorType")
    var colorType: String,
    @SerializedName("byDefault")
    var byDefault: Boolean,
    @SerializedName("alias")
    var alias: String = ""
)
