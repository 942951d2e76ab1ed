/*
 * Wraps a single RopInfoItem read from the ropInfo key, alongside whatever fields BaseResponse
 * declares.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The property is named ropItem, but the SerializedName annotation binds it to the JSON key
 * ropInfo.
 */
@Parcelize
data class RopInfoResponse (
        @SerializedName("ropInfo")
        var ropItem: RopInfoItem
) : BaseResponse() , Parcelable
