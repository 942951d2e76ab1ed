/*
 * Holds the id of a newly added auto payment, matched by Gson to the JSON key autoPaymentId.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayAddedSuccessResponse(
    val autoPaymentId: String
) : BaseResponse(), Parcelable
