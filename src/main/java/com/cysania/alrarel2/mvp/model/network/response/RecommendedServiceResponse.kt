/*
 * Gson model for a reply carrying a result string, a list of offers and a campaign string.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Offers starts as an empty list when its key is absent.
 */
data class RecommendedServiceResponse(
    @SerializedName("result")
    var result:String? = null,
    @SerializedName("offers")
    var offers: ArrayList<Offer> = arrayListOf(),
    @SerializedName("campaign")
    var campaign:String?= null
): BaseResponse()
