/*
 * Holds the discount strings for the half-year and yearly subscription terms, which Gson reads
 * from JSON.
 */
package com.cysania.alrarel2.data.repositories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TariffSubscriptionConfig(
    @Expose @SerializedName("6_months_discount")
    val halfYearDiscount: String,
    @Expose @SerializedName("12_months_discount")
    val yearDiscount: String
)
