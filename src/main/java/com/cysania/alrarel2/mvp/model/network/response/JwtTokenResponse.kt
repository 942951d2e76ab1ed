/*
 * Parcelable Gson response holding one required token string, so it can travel inside a Bundle.
 */
package com.cysania.alrarel2.mvp.model.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class JwtTokenResponse(

        @SerializedName("token")
        var token: String

) : BaseResponse(), Parcelable
