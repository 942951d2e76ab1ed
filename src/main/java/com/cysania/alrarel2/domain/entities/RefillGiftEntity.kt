package com.cysania.alrarel2.domain.entities

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable value of two flags and two integer levels, none nullable; Parcelize generates the
 * parceling code.
 */
@Parcelize
data class RefillGiftEntity(
    val allowedContractType : Boolean,
    val grantedThisMonthLevel : Int,
    val availableTodayLevel : Int,
    val grantedToday : Boolean
) : Parcelable
