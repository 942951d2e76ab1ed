/*
 * Holds three strings that Gson writes to JSON under the camelCase keys fhCode, md and paRes.
 */
package com.cysania.alrarel2.mvp.model.network.request.card_saving

import com.google.gson.annotations.SerializedName

data class ConfirmPaymentRequest (

    @SerializedName("fhCode")
    var fhCode: String,

    @SerializedName("md")
    var md: String,

    @SerializedName("paRes")
    var paRes: String

)
