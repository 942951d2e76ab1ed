/*
 * Gson model pairing a referral state string with a tariff code string.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class ReferralStateResponse(
    @SerializedName("state")
    var state: String,

    @SerializedName("tariffCode")
    var tariffCode: String
) : BaseResponse()
