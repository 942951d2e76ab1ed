/*
 * Carries discount and cashback as strings read by Gson from the JSON keys of the same names.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttributesResponse(
    @SerializedName("discount") val discount: String,
    @SerializedName("cashback") val cashback: String
) : Parcelable
