/*
 * Maps a server reply with a message, a result code and a Payload through Gson, and makes it
 * Parcelable.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so any may be missing; resultCode is held as a string.
 */
@Parcelize
data class ESimOrderDataResponse(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("result_code")
    val resultCode: String? = null,

    @SerializedName("payload")
    var payload: Payload? = null

) : BaseResponse(), Parcelable
