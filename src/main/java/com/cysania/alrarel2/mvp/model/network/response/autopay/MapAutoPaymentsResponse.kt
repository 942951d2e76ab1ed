/*
 * Gson-mapped auto-payment reply: one account, plus receiver and payer lists that stay null when
 * their JSON keys are absent.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code for all three fields.
 */
@Parcelize
data class MapAutoPaymentsResponse (
    @SerializedName("account")
    val account: AutoPaymentAccount,
    @SerializedName("receiver")
    var receiver: List<AutoPayResponse>?,
    @SerializedName("payer")
    var payer: List<AutoPayResponse>?
) : Parcelable
