/*
 * Wraps a single Gson-parsed flag from the JSON key accepted_rule, parcelable for passing between
 * Android components.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPaymentAccount(
    @SerializedName("accepted_rule")
    val acceptedRule: Boolean
) : Parcelable
