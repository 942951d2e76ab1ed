/*
 * Parcelable saved bank card with its link, mask, state and design. Alias, default flag and
 * 3DS-check flag are mutable, so callers can change them in place.
 */
package com.cysania.alrarel2.domain.entities.card_saving

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The no-argument constructor fills every string with empty text, sets state to DELETED and
 * cardDefault to false, and uses an all-empty design with no gradient. isNeed3DSCheck keeps its
 * false default.
 */
@Parcelize
data class BankCardEntity(
        val id: String,
        val cardType: String,
        val channel: String,
        var alias: String,
        val cardLink: String,
        val cardMask: String,
        val enrollPassed: String,
        val cardState: CardState,
        val cardMsisdn: String,
        var cardDefault: Boolean,
        val cardColor: BankCardDesignEntity,
        var isNeed3DSCheck: Boolean = false
) : Parcelable {
    // Empty placeholder card
    constructor() : this(
            "", "", "", "", "", "", "", CardState.DELETED, "", false,
            BankCardDesignEntity("", "", "", "", "", null)
    )
}
