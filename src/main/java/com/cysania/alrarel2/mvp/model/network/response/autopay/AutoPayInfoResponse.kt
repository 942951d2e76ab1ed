/*
 * Wraps a single AutoPayInfo found under the "autoPaymentInfo" key, extending BaseResponse and
 * Parcelable so it can be passed between screens.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayInfoResponse(
        @SerializedName("autoPaymentInfo")
        val autoPaymentInfo: AutoPayInfo
) : BaseResponse(), Parcelable
