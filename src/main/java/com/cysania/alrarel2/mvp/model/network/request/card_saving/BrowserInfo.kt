/*
 * Browser-environment fields that Gson serializes as the browserInfo object of AddBankCardRequest.
 */
package com.cysania.alrarel2.mvp.model.network.request.card_saving

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so BrowserInfo() always sends the same values; numbers travel as
 * strings, while javaEnabled is a boolean.
 */
data class BrowserInfo(
    @SerializedName("colorDepth")
    var colorDepth: String = "24",
    @SerializedName("screenHeight")
    var screenHeight: String = "1440",
    @SerializedName("screenWidth")
    var screenWidth: String = "2560",
    @SerializedName("language")
    var language: String = "ru-RU",
    @SerializedName("javaEnabled")
    var javaEnabled: Boolean = false,
    @SerializedName("timeZone")
    var timeZone: String = "-180"
)
