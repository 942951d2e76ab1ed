/*
 * A named group of Specifications read from the JSON; the specifications list is nullable, so a
 * group may carry a name with no list.
 */
package com.cysania.alrarel2.mvp.model.network.response.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GeneralSpecification(
    @SerializedName("name")
    val name: String,
    @SerializedName("specifications")
    val specifications: MutableList<Specifications>?
) : Parcelable
