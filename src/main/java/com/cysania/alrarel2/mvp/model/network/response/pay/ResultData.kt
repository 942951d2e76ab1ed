/*
 * Maps a JSON object of payment result fields, all nullable and defaulting to null, so an absent
 * key leaves its property null.
 */
package com.cysania.alrarel2.mvp.model.network.response.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * fhCode is the only numeric field, read as Int; errorCode, enrolled and status stay raw strings,
 * so callers compare them as text.
 */
data class ResultData (

        @SerializedName("acsUrl")   @Expose var acsUrl    : String? = null,
        @SerializedName("md")       @Expose var md        : String? = null,
        @SerializedName("fhCode")   @Expose var fhCode    : Int?    = null,
        @SerializedName("errorCode")   @Expose var errorCode    : String? = null,
        @SerializedName("paReq")    @Expose var paReq     : String? = null,
        @SerializedName("rid")      @Expose var rid       : String? = null,
        @SerializedName("enrolled")   @Expose var enrolled    : String? = null,
        @SerializedName("status")   @Expose var status    : String? = null,
)
