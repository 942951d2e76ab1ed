/*
 * Builds the body for creating an autopay, sending a Double fee and a String ext_sum under
 * snake_case keys.
 */
package com.cysania.alrarel2.mvp.model.network.request.auropay

import com.google.gson.annotations.SerializedName

data class CreateAutoPayRequest (
    @SerializedName("receiver")
    var receiver:String,
    @SerializedName("card_link")
    var cardLink:String,
    @SerializedName("fee")
    var fee:Double,
    @SerializedName("alias")
    var alias:String,
    @SerializedName("ext_sum")
    var extSum:String
)
