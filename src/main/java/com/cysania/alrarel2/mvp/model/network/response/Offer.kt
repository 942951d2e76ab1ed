/*
 * Holds one offer read by Gson, with each field keyed by the JSON name in SerializedName.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class Offer(
    @field:SerializedName("priority") var priority: String? = null,
    @field:SerializedName("price") var price: String? = null,
    @field:SerializedName("code") var code: String? = null,
    @field:SerializedName("localizedDescription") var localizedDescription: LocalizedDescription? = LocalizedDescription(),
    @field:SerializedName("localizedName") var localizedName: LocalizedDescription? = LocalizedDescription()
)
