/*
 * Groups named specification sets read from the JSON key "generalSpecification"; unlike
 * Characteristic, this list is declared non-null and the class is Parcelable.
 */
package com.cysania.alrarel2.mvp.model.network.response.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClientInfoList(
    @SerializedName("generalSpecification")
    val generalSpecification: MutableList<GeneralSpecification>
) : Parcelable
