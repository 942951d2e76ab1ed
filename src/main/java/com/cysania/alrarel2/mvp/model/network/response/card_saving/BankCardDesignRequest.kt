/*
 * Holds the card colour dictionary read from the dict_card_colors key along with the BaseResponse
 * fields, and is Parcelable for passing in Bundles.
 */
package com.cysania.alrarel2.mvp.model.network.response.card_saving

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankCardDesignRequest(
        @SerializedName("dict_card_colors") var dict_card_colors: List<CardColor>
): BaseResponse() , Parcelable
