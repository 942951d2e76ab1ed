/*
 * Wraps a single CreditLimitInfo under the JSON key creditLimitInfo, so Gson unpacks the nested
 * object into that record.
 */
package com.cysania.alrarel2.mvp.model.network.response.credit

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditLimitInfoResponse(
    @SerializedName("creditLimitInfo")
    val creditLimitInfo: CreditLimitInfo
) : BaseResponse()
