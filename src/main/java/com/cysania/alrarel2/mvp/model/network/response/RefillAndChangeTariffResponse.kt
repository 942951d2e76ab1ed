/*
 * Gson model for a refill-and-tariff-change reply: invoke time, error flag, oplata link and order
 * id, a price string and order item texts.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Snake_case keys map to camelCase properties; absent keys stay null.
 */
data class RefillAndChangeTariffResponse(
    @SerializedName("invokeTime")
    var invokeTime:Int? = null,
    @SerializedName("haveError")
    var haveError: Boolean? = null,
    @SerializedName("oplata_link")
    var oplataLink: String? = null,
    @SerializedName("oplata_order_id")
    var oplataOrderId: String? = null,
    @SerializedName("tariff_price_msisdnB")
    var tariffPriceMsisdnB: String? = null,
    @SerializedName("orderItemLocName")
    var orderItemLocName: String? = null,
    @SerializedName("orderItemLocDesc")
    var orderItemLocDesc: String? = null
): BaseResponse()
