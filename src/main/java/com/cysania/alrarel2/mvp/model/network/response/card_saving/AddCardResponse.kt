/*
 * Maps a JSON reply onto nullable fields through Gson's serialized names and, being Parcelable,
 * can be put into a Bundle or Intent.
 */
package com.cysania.alrarel2.mvp.model.network.response.card_saving

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the nine constructor properties below, so any state held in BaseResponse
 * is not carried through a parcel; every field defaults to null.
 */
@Parcelize
data class AddCardResponse(
    @Expose
    @SerializedName("acsUrl")
    var acsUrl: String? = null,
    @Expose
    @SerializedName("md")
    var md: String? = null,
    @Expose
    @SerializedName("fhCode")
    var fhCode: Int? = null,
    @Expose
    @SerializedName("errorCode")
    var errorCode: String? = null,
    @Expose
    @SerializedName("paReq")
    var paReq: String? = null,
    @Expose
    @SerializedName("rid")
    var rid: String? = null,
    @Expose
    @SerializedName("enrolled")
    var enrolled: String? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("transaction_id")
    var transactionId: String? = null
) : BaseResponse(), Parcelable
