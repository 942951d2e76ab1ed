/*
 * Carries four non-null values read from JSON, extends BaseResponse, and is Parcelable through
 * @Parcelize so it can be passed in a Bundle.
 */
package com.cysania.alrarel2.mvp.model.network.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class RefillGiftResponse (
    @Expose
    @SerializedName("allowedContractType") val allowedContractType: Boolean,
    @Expose
    @SerializedName("grantedThisMonthLevel") val grantedThisMonthLevel: Int,
    @Expose
    @SerializedName("availableTodayLevel") val availableTodayLevel: Int,
    @Expose
    @SerializedName("grantedToday") val grantedToday: Boolean,
): BaseResponse()
