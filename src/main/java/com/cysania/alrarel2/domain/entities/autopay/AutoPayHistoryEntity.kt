/*
 * Parcelable record of one past automatic payment: sum and entry date are required, while
 * receiver, payer, card mask, alias and card design may be null.
 */
package com.cysania.alrarel2.domain.entities.autopay

import android.os.Parcelable

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayHistoryEntity(
    val sum: Double,
    val entryDate: String,
    val receiver: String?,
    val payer: String?,
    val cardMask: String?,
    val alias: String?,
    val cardColor: BankCardDesignEntity?
) : Parcelable
