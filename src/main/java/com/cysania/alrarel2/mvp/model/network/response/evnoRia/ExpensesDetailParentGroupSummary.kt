/*
 * Holds one parent-group summary entry of an expenses-detail response, filled from JSON by Gson
 * and able to be written to an Android Parcel.
 */
package com.cysania.alrarel2.mvp.model.network.response.evnoRia

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use, so absent keys keep these defaults while an explicit JSON null still gives null. Parcelize
 * writes only these ten constructor properties to the Parcel.
 */
@Parcelize
data class ExpensesDetailParentGroupSummary(
    @SerializedName("accountTotal") val accountTotal: Double? = 0.0,
    @SerializedName("commonBonus") val commonBonus: String? = "",
    @SerializedName("commonMain") val commonMain: String? = "",
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("lineBonus") val lineBonus: String? = "",
    @SerializedName("lineMain") val lineMain: String? = "",
    @SerializedName("measure") val measure: String? = "",
    @SerializedName("parentGroupCode") val parentGroupCode: Int? = 0,
    @SerializedName("parentGroupDesc") val parentGroupDesc: String? = "",
    @SerializedName("volume") val volume: String? = ""
) : BaseResponse(), Parcelable
