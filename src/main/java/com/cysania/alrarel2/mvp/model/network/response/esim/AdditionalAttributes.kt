/*
 * Holds optional eSIM pricing, tariff and bonus attributes that Gson maps from JSON keys, and
 * makes them Parcelable so they can be passed between Android components.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON stays null; prices
 * and codes are kept as strings.
 */
@Parcelize
data class AdditionalAttributes(
    @SerializedName("isBonus")
    var isBonus: Boolean? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("tariffPrice")
    var tariffPrice: String? = null,

    @SerializedName("tariffCode")
    var tariffCode: String? = null,

    @SerializedName("numberPrice")
    var numberPrice: String? = null,

    @SerializedName("esimPrice")
    var esimPrice: String? = null,

    @SerializedName("esimBonus")
    var esimBonus: String? = null
) : Parcelable
