/*
 * Carries a country's title, slug and two description texts, filled from matching JSON keys by
 * Gson and passable as a Parcelable.
 */
package com.cysania.alrarel2.mvp.model.network.response.rlah

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryDetails(
    @SerializedName("title") val title: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionForApp") val descriptionForApp: String? = null,
) : Parcelable
