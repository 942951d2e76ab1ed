/*
 * Wraps the history entries under the JSON key history; the list is nullable and a var, so callers
 * must check it for null.
 */
package com.cysania.alrarel2.mvp.model.network.response.autopay

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayHistoryResponse(

        @SerializedName("history")
        var history: List<AutoPayHistoryItemResponse>?

) : BaseResponse(), Parcelable
