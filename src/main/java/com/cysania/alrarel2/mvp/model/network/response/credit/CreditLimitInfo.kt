/*
 * Carries one credit-limit record that Gson fills from a response body, with each JSON key mapped
 * to the property of the same name.
 */
package com.cysania.alrarel2.mvp.model.network.response.credit

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Dates and the minimum and maximum limits stay as unparsed strings, while amounts are Double;
 * Parcelize generates the Parcelable code so the record can be put in a Bundle.
 */
@Parcelize
data class CreditLimitInfo(
    @SerializedName("creditStatus")
    val creditStatus: String,
    @SerializedName("dateEndCL")
    val dateEndCL: String,
    @SerializedName("feeCL")
    val feeCL: Double,
    @SerializedName("creditLimit")
    val creditLimit: Double,
    @SerializedName("dateEndFreeCL")
    val dateEndFreeCL: String,
    @SerializedName("availableCL")
    val availableCL: Double,
    @SerializedName("currentMainBalance")
    val currentMainBalance: Double,
    @SerializedName("minCreditLimit")
    val minCreditLimit: String,
    @SerializedName("maxCreditLimit")
    val maxCreditLimit: String,
    @SerializedName("scheduleDeactFlag")
    val scheduleDeactFlag: Boolean
) : BaseResponse()
