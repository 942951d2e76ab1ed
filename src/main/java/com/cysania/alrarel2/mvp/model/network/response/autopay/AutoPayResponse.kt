/*
 * Holds one auto-payment record parsed by Gson, with each property bound to its JSON key through
 * @SerializedName. The record is Parcelable, so it can travel in a Bundle or Intent between
 * Android components.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.card_saving.CardColor
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayResponse(

    @SerializedName("id")
    val id: Int,
    @SerializedName("payer")
    val payer: String,
    @SerializedName("receiver")
    val receiver: String,
    @SerializedName("card_link")
    val cardLink: String,
    @SerializedName("card_mask")
    val cardMask: String,
    @SerializedName("card_alias")
    val cardAlias: String,
    @SerializedName("alias")
    val alias: String,
    @SerializedName("product_code")
    val productCode: String,
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("product_fee")
    val productSum: Double,
    @SerializedName("extra_sum")
    val extraSum: Double,
    @SerializedName("state")
    val state: String,
    @SerializedName("agent")
    val agent: String,
    @SerializedName("next_try_date")
    val nextTryDay: String,
    @SerializedName("card_color")
    val cardColor: CardColor,
    @SerializedName("Attributes")
    val attributes: AttributesResponse? = null,
    @SerializedName("is_notify")
    val isNotify: Boolean,
    @SerializedName("email")
    val email: String?
): Parcelable
