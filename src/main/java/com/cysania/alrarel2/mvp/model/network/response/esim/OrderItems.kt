/*
 * Holds one order entry that Gson reads from the JSON keys named in SerializedName, and passes it
 * between Android components as a Parcelable.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties default to null, so any JSON key that is missing stays null.
 */
@Parcelize
data class OrderItems(

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("item")
    var item: String? = null,

    @SerializedName("orderSum")
    var orderSum: Int? = null,

    @SerializedName("campaign")
    var campaign: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("period")
    var period: String? = null,

    @SerializedName("additionalAttributes")
    var additionalAttributes: AdditionalAttributes? = null
) : Parcelable
