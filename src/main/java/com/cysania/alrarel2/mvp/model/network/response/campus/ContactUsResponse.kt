/*
 * Gson model of a reply with one result string, made Parcelable by Parcelize.
 */
package com.cysania.alrarel2.mvp.model.network.response.campus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactUsResponse(
    @SerializedName("result")
    val result: String,
) :Parcelable
