/*
 * One auto payment history entry, with each field read from its snake_case JSON key and a card
 * color object for the card used.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.card_saving.CardColor
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only sum and entryDate are declared non-null, so code reading payer, receiver, cardMask, alias
 * or cardColor must handle null.
 */
@Parcelize
data class AutoPayHistoryItemResponse(
    @SerializedName("sum") val sum: Double,
    @SerializedName("entry_date") val entryDate: String,
    @SerializedName("payer") val payer: String?,
    @SerializedName("receiver") val receiver: String?,
    @SerializedName("card_mask") val cardMask: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("card_color") val cardColor: CardColor?
) : BaseResponse(), Parcelable
