/*
 * Parcelable Gson models of a roaming tariff and its bundles, so a tariff read from the API can be
 * passed whole in an Intent or Bundle.
 */
package com.cysania.alrarel2.mvp.model.network.response.rlah

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffInfo(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("shortDescription") val shortDescription: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("bundles") val bundles: List<TariffBundle>?,
) : Parcelable

@Parcelize
data class TariffBundle(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("iconAppLight") val iconAppLight: String?,
    @SerializedName("iconAppDark") val iconAppDark: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("bundleType") val bundleType: String?,
    @SerializedName("internetUnit") val internetUnit: String?,
) : Parcelable
