/*
 * Holds the payload of a payment check reply, which Gson fills from JSON by mapping each key
 * through @SerializedName to a nullable property. Every parameter has a default, so Kotlin gives
 * the class a no-argument constructor, and any key missing from the JSON leaves its property null.
 */
package com.cysania.alrarel2.mvp.model.network.response.pay

import com.cysania.alrarel2.mvp.model.network.response.RefillGiftCheck
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key giftSpec fills refillGift. fhCode is the only numeric field, so a non-numeric value
 * there makes the parse fail.
 */
data class CheckPayload(
	@Expose
	@SerializedName("acsUrl")
	var acsUrl: String? = null,

	@Expose
	@SerializedName("md")
	var md: String? = null,

	@Expose
	@SerializedName("fhCode")
	var fhCode: Int? = null,

	@Expose
	@SerializedName("errorCode")
	var errorCode: String? = null,

	@Expose
	@SerializedName("paReq")
	var paReq: String? = null,

	@Expose
	@SerializedName("rid")
	var rid: String? = null,

	@Expose
	@SerializedName("enrolled")
	var enrolled: String? = null,

	@Expose
	@SerializedName("status")
	var status: String? = null,

	@Expose
	@SerializedName("transaction_id")
	var transactionId: String? = null,

	@Expose
	@SerializedName("cardAlias")
	var cardAlias: String? = null,

	@Expose
	@SerializedName("cardDesc")
	var cardDesc: String? = null,

	@Expose
	@SerializedName("cardLink")
	var cardLink: String? = null,

	@Expose
	@SerializedName("token")
	var token: String? = null,

	@Expose
	@SerializedName("giftSpec")
	var refillGift: RefillGiftCheck? = null,

	@Expose
	@SerializedName("donateStatus")
	var donateStatus: String? = null,

	@Expose
	@SerializedName("donateReceipt")
	var donateReceipt: String? = null,

	)
