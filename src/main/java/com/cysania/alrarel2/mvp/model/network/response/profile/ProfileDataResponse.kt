/*
 * Holds the resultDetails list read from the JSON key of the same name; it extends BaseResponse
 * and is Parcelable, so it can be placed in a Bundle.
 */
package com.cysania.alrarel2.mvp.model.network.response.profile

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProfileDataResponse(
    @SerializedName("resultDetails")
    val resultDetails: MutableList<ResultDetails>
) : BaseResponse(), Parcelable
