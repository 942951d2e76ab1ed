/*
 * Gson request body with two nullable fields, fhCode and osType, both null unless set.
 */
package com.cysania.alrarel2.mvp.model.network.request.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefillGiftRequest(
	@SerializedName("fhCode")
	@Expose
	var fhCode: String? = null,

	@SerializedName("osType")
	@Expose
	var osType: String? = null
)
