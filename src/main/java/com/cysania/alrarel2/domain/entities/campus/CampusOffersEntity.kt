/*
 * Groups a list of campus offers into one Parcelable value; the list reference is a var and can be
 * replaced.
 */
package com.cysania.alrarel2.domain.entities.campus

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CampusOffersEntity(
    var offers: List<CampusOfferEntity>
) : Parcelable
