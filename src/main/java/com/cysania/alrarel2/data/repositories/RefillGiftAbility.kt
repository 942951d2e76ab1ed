/*
 * Gson-mapped holder for one gift offer id, read from "gift_offer_id".
 */
package com.cysania.alrarel2.data.repositories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefillGiftAbility(
    @SerializedName("gift_offer_id")
    @Expose
    val giftOfferId: String
)
