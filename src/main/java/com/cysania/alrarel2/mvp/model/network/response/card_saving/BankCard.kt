/*
 * Holds one saved bank card as parsed from a JSON response, with each property bound to an
 * upper-case server key by @SerializedName. It is Parcelable so a card can be passed inside
 * Android Bundles and Intents.
 */
package com.cysania.alrarel2.mvp.model.network.response.card_saving

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads the primary-constructor properties; NEED_3DS_CHECK is the only one
 * with a default, false, used when a constructor caller omits it.
 */
@Parcelize
data class BankCard(
        @SerializedName("CARD_DEFAULT")
        var cardDefault: Boolean,
        @SerializedName("CHANNEL")
        var channel: String,
        @SerializedName("CARD_STATE")
        var cardState: String,
        @SerializedName("CARD_LINK")
        var cardLink: String,
        @SerializedName("CARD_COLOR")
        var cardColor: CardColor,
        @SerializedName("ALIAS")
        var alias: String,
        @SerializedName("CARD_MASK")
        var cardMask: String,
        @SerializedName("CARD_TYPE")
        var cardType: String,
        @SerializedName("ID")
        var id: String,
        @SerializedName("ENROLL_PASSED")
        var enrollPassed: String,
        @SerializedName("CARD_MSISDN")
        var cardMsisdn: String,
        @SerializedName("TYPE")
        var type: String,
        @SerializedName("NEED_3DS_CHECK")
        var isNeed3DSCheck: Boolean = false
): Parcelable
