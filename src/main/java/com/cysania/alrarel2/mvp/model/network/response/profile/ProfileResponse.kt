/*
 * Parcelable profile response that Gson fills from JSON; it holds a nullable list of client info
 * entries, and mapTo reads only the first one.
 */
package com.cysania.alrarel2.mvp.model.network.response.profile

import android.os.Parcelable

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
open class ProfileResponse(
    @SerializedName("clientInfoList")
    var clientInfoList: List<ClientInfoList>?,
) : BaseResponse(), Parcelable
