/*
 * Holds one order record that Gson builds from a response. Each JSON key maps through
 * @SerializedName to a nullable var that defaults to null, so a missing key stays null. Parcelize
 * generates the Parcelable code so the order can travel in a Bundle or Intent.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the orderItems list only works if OrderItems is
 * a type Parcelize can write.
 */
@Parcelize
data class Order(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("acquirerReferenceCode")
    var acquirerReferenceCode: String? = null,
    @SerializedName("target")
    var target: String? = null,
    @SerializedName("channel")
    var channel: String? = null,
    @SerializedName("msisdn")
    var msisdn: String? = null,
    @SerializedName("msisdnB")
    var msisdnB: String? = null,
    @SerializedName("agreement")
    var agreement: String? = null,
    @SerializedName("startDate")
    var startDate: Long? = null,
    @SerializedName("finalDate")
    var finalDate: Long? = null,
    @SerializedName("refillSum")
    var refillSum: Int? = null,
    @SerializedName("orderItems")
    var orderItems: ArrayList<OrderItems>? = null,
    @SerializedName("amount")
    var amount: Int? = null
): Parcelable
