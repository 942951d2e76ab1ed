/*
 * Parcelable colour scheme for a saved card, with an optional gradient; a design counts as default
 * only when its type is DEFAULT.
 */
package com.cysania.alrarel2.domain.entities.card_saving

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

const val DEFAULT = "default"

@Parcelize
data class BankCardDesignEntity(
        val type: String,
        val color: String,
        val textColor: String,
        val hintTextColor: String,
        val cvvBg: String,
        val gradient: GradientEntity?
) : Parcelable {
    /**
     * Case-sensitive exact match, so a blank type, as in the placeholder card, is not default.
     */
    fun isDefault() = type == DEFAULT
}
