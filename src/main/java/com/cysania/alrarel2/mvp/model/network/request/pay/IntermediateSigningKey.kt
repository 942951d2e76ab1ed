/*
 * Holds the token's nested signing key: the signed key plus its list of signatures.
 */
package com.cysania.alrarel2.mvp.model.network.request.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * signatures starts as an empty list, so it serializes as [] rather than being dropped like a
 * null.
 */
data class IntermediateSigningKey(
    @Expose
    @SerializedName("signedKey")
    var signedKey: String? = null,

    @Expose
    @SerializedName("signatures")
    var signatures: ArrayList<String> = arrayListOf()
)
