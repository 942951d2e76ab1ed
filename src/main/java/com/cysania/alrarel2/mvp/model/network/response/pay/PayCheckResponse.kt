/*
 * Top-level reply to a payment check, wrapping a success flag, a message and a CheckPayload.
 */
package com.cysania.alrarel2.mvp.model.network.response.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * If the payload key is missing, the empty default CheckPayload is kept, but an explicit JSON null
 * still sets payload to null.
 */
data class PayCheckResponse(
	@Expose
	@SerializedName(value = "success")
	var success: Boolean? = null,

	@Expose
	@SerializedName(value = "message")
	var message: String? = null,

	@Expose
	@SerializedName(value = "payload")
	var payload: CheckPayload? = CheckPayload()
)
