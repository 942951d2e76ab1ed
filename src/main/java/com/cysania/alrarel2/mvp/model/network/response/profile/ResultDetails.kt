/*
 * Immutable, parcelable name-and-value pair that Gson reads from the JSON keys name and value.
 */
package com.cysania.alrarel2.mvp.model.network.response.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ResultDetails(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
): Parcelable
