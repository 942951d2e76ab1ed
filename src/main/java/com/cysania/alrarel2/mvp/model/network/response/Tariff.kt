/*
 * Holds one tariff parsed from a JSON response by Gson, with each field bound to the JSON key
 * named in its SerializedName annotation.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON therefore leave fields null, and properties stays an empty list.
 */
data class Tariff(
        @SerializedName("code") var code:String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("imageUrl") var imageUrl: String? = null,
        @SerializedName("label") var label: Label? = null,
        @SerializedName("detailUrl") var detailUrl: String? = null,
        @SerializedName("price") var price: Float? = null,
        @SerializedName("period") var period: String? = null,
        @SerializedName("properties") var properties: ArrayList<Properties> = arrayListOf(),
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("order") var order: Int? = null
)
