/*
 * Holds one parcelable step and turns its raw stepType text into a StepType enum, so callers
 * branch on constants instead of strings.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimagotchiStepEntity(
    var stepNumber: Int = 0,
    var stepType: String = "",
    var isDone: Boolean = false,
    var cashbackPercent: String = "",
    var cashbackAdditionalPercent: Int = 0,
    var isGiftAvailable: Boolean = false,
) : Parcelable {
    /**
     * Declared outside the constructor, so equals, copy and parceling ignore it; it is false again
     * after unparcelling.
     */
    var isActive = false

    enum class StepType(var value: String) {
        GIFT("gift"),
        CASHOUT("cashout"),
        CASHBACK("cashback"),
        ADDITIONAL_CASHBACK("additional_cashback"),
        UNKNOWN("");
    }

    /**
     * Matching is exact and case-sensitive: "cashout" gives CASHOUT, but "Cashout" gives UNKNOWN.
     */
    fun getStepTypeEnum(): StepType {
        return when (stepType) {
            StepType.GIFT.value -> StepType.GIFT
            StepType.CASHOUT.value -> StepType.CASHOUT
            StepType.CASHBACK.value -> StepType.CASHBACK
            StepType.ADDITIONAL_CASHBACK.value -> StepType.ADDITIONAL_CASHBACK
            else -> StepType.UNKNOWN
        }
    }
}
