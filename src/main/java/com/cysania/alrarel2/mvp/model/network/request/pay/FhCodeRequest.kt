/*
 * Request body pairing a required code with a template-confirmation flag.
 */
package com.cysania.alrarel2.mvp.model.network.request.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * confirm_template defaults to false and, being non-null, is always written.
 */
data class FhCodeRequest(
    @Expose
    @SerializedName("fh_code")
    var fhCode: String,

    @Expose
    @SerializedName("confirm_template")
    var confirmTemplate: Boolean = false
)
