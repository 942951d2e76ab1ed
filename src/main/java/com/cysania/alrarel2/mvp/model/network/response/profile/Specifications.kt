/*
 * Parcelable profile field entry read by Gson; mapTo keys it by name and copies its value and
 * isEditable, but does not read characteristic.
 */
package com.cysania.alrarel2.mvp.model.network.response.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Specifications(
    @SerializedName("name") var name: String,
    @SerializedName("value") var value: String,
    @SerializedName("isEditable") var isEditable: Boolean,
    @SerializedName("characteristic") var characteristic: List<Characteristic>
): Parcelable
