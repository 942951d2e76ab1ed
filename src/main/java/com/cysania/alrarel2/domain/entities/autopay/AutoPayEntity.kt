/*
 * Holds one automatic payment as a value-equal data class: parties, linked card mask, alias and
 * design, product details and sum, a mutable extraSum, state, next try day, notification settings
 * and agent.
 */
package com.cysania.alrarel2.domain.entities.autopay

import android.os.Parcelable

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoPayEntity(
    val id: Int,
    val payer: String,
    val receiver: String,
    val cardLink: String,
    val cardMask: String,
    val cardAlias: String,
    val alias: String,
    val productCode: String,
    val productType: String,
    val productSum: Double,
    var extraSum: Double,
    val state: String,
    val nextTryDay: String,
    val cardColor: BankCardDesignEntity,
    val attributes: Attributes? = null,
    val isNotify: Boolean,
    val email: String?,
    val agent: String
) : Parcelable {
    companion object {
        /**
         * Agent identifier string available as a compile-time constant.
         */
        const val AGENT_ALRAREL : String = "alrarel"
    }
}
