/*
 * Bundles a list of top-up offers with mutable display flags (isExpanded, isDescriptionExpanded);
 * offers is the only parameter without a default, so callers must always supply it.
 */
package com.cysania.alrarel2.domain.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopUpOfferGroupEntity(
    var name: String = "",
    var description: String? = "",
    var offers: List<TopUpOfferEntity>,
    var isExpanded: Boolean = false,
    var id: String = "",
    var iconUrl: String? = null,
    var iconColorUrl: String? = null,
    var isDescriptionExpanded: Boolean = false,
    var priority: Int = 0
) : Parcelable {
    /**
     * Known group ids; being plain vals rather than const, they are read through the companion
     * object, not inlined at compile time.
     */
    companion object{
        val GROUP_ID_ROAMING = "roaming"
        val GROUP_ID_INTERNET = "internet"
        val GROUP_ID_SMS = "sms_ukraine"
        val GROUP_ID_VOICE = "voice_ukraine"
    }
}
