/*
 * Parcelable snapshot of a credit limit: its status, end dates, fee, limit and balance amounts,
 * and a deactivation schedule flag.
 */
package com.cysania.alrarel2.domain.entities.credit

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditLimitInfoEntity(
    val creditStatus: String,
    val dateEndCL: String,
    val feeCL: Double,
    val creditLimit: Double,
    val dateEndFreeCL: String,
    val availableCL: Double,
    val currentMainBalance: Double,
    val minCreditLimit: String,
    val maxCreditLimit: String,
    val scheduleDeactFlag: Boolean,
) : Parcelable
