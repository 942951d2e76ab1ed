/*
 * Reports whether a credit product is active; Gson reads it from the key creditProductActive.
 */
package com.cysania.alrarel2.mvp.model.network.response.credit

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditMoneyResponse(
    val creditProductActive: Boolean
) : BaseResponse()
