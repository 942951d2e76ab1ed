/*
 * Wraps the auto-payment collection under the "mapAutoPayments" key; unlike the single-record
 * response, its property is a var and can be reassigned.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayListResponse(
        @SerializedName("mapAutoPayments")
        var mapAutoPayments: MapAutoPaymentsResponse
) : BaseResponse(), Parcelable
