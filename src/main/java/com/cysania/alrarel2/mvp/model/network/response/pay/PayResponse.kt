/*
 * Reply to a payment request, carrying a task id and a transaction id.
 */
package com.cysania.alrarel2.mvp.model.network.response.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so this reads "transaction_Id", unlike CheckPayload's
 * "transaction_id".
 */
data class PayResponse(
	@Expose
	@SerializedName("task_id")
	var taskId: String? = null,

	@Expose
	@SerializedName("transaction_Id")
	var transactionId: String? = null
)
