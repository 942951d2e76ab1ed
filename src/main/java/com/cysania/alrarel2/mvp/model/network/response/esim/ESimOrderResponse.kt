/*
 * Reads a task_id from a JSON reply into a Parcelable response object.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing task_id leaves an empty string rather than null.
 */
@Parcelize
data class ESimOrderResponse(
    @SerializedName("task_id")
    val taskId: String = ""
) : BaseResponse(), Parcelable
