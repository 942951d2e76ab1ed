/*
 * Wraps an order with its rid and transaction id, read by Gson from JSON, where transaction_id
 * maps to transactionId, and parcelable between components.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payload(
    @SerializedName("rid")
    var rid: String? = null,

    @SerializedName("order")
    var order: Order? = null,

    @SerializedName("transaction_id")
    var transactionId: String? = null
) : Parcelable
