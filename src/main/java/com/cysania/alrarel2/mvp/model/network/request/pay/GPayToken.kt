/*
 * Models a Google Pay style token for the server: signature, protocol version, signed message and
 * a nested intermediate signing key.
 */
package com.cysania.alrarel2.mvp.model.network.request.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * intermediateSigningKey defaults to a new empty IntermediateSigningKey, so the JSON still holds
 * that object, with an empty signatures array, when nothing is set.
 */
data class GPayToken(
    @Expose
    @SerializedName("signature")
    var signature: String? = null,

    @Expose
    @SerializedName("intermediateSigningKey")
    var intermediateSigningKey: IntermediateSigningKey? = IntermediateSigningKey(),

    @Expose
    @SerializedName("protocolVersion")
    var protocolVersion: String? = null,

    @Expose
    @SerializedName("signedMessage")
    var signedMessage: String? = null
)
