/*
 * Models one roaming destination as Gson reads it from JSON, nesting a CountryDetails and a
 * TariffInfo beside display fields and availability flags. Every field is nullable, so a missing
 * key leaves null.
 */
package com.cysania.alrarel2.mvp.model.network.response.rlah

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property into the Parcel, including the nested CountryDetails
 * and TariffInfo.
 */
@Parcelize
data class RoamingCountryInfo(
    @SerializedName("id") val id: Int?,
    @SerializedName("country") val country: CountryDetails?,
    @SerializedName("emoji") val emoji: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("isPopular") val isPopular: Boolean?,
    @SerializedName("tariff") val tariff: TariffInfo?,
    @SerializedName("internetType") val internetType: String?,
    @SerializedName("callsAvailable") val callsAvailable: Boolean?,
    @SerializedName("isOpen") val isOpen: Boolean?,
    @SerializedName("isVolteAvailable") val isVolteAvailable: Boolean?,
    @SerializedName("isRlah") val isRlah: Boolean?,
) : Parcelable
