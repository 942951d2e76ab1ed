/*
 * Carries one top-up offer as a mutable Parcelable record; every field has a default, so an empty
 * instance can be built and filled in afterwards.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopUpOfferEntity(
    var id: String = "",
    var name: String = "",
    var price: Int = 0,
    var shortDescription: String = "",
    var priority: Int = 0,
    var groupId: String = "",
    var groupIconUrl: String = "",
    var type: String = "",
    var offerType: OfferType = OfferType.OPLATA_OFFER
) : Parcelable {
    /**
     * Kind of the offer; offerType falls back to OPLATA_OFFER when it is not given.
     */
    enum class OfferType {
        RECOMMENDED_SERVICE,
        OPLATA_OFFER
    }
}
