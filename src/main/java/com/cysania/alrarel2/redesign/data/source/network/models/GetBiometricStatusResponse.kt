/*
 * Gson model of the WebAuthn permission reply, adding three flags to the shared base response.
 */
package com.cysania.alrarel2.redesign.data.source.network.models

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any flag absent from the JSON reads as false.
 */
data class GetBiometricStatusResponse(
    @SerializedName("webWebAuthnEnabled") val webWebAuthnEnabled: Boolean = false,
    @SerializedName("appWebAuthnEnabled") val appWebAuthnEnabled: Boolean = false,
    @SerializedName("needToCreateWebauthn") val needToCreateWebauthn: Boolean = false,
) :BaseResponse()
