/*
 * Carries the creditCardId, rid and individualCode strings of a decrypt response on top of
 * BaseResponse; the fields are mutable and Parcelize generates the parcel code.
 */
package com.cysania.alrarel2.mvp.model.network.response.card_saving

import android.os.Parcelable

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DecryptResponse(
    @SerializedName("creditCardId")
    var creditCardId: String,
    @SerializedName("rid")
    var rid: String,
    @SerializedName("individualCode")
    var individualCode: String,
) : BaseResponse(), Parcelable
