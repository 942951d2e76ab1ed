/*
 * Describes screen size, colour depth, language, Java support and time zone as one JSON object
 * whose keys match the property names.
 */
package com.cysania.alrarel2.mvp.model.network.request.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Screen and colour values are held as strings, so the JSON carries them quoted; a property left
 * null is omitted by Gson's default settings.
 */
data class BrowserInfo(
    @Expose
    @SerializedName("colorDepth")
    var colorDepth: String? = null,

    @Expose
    @SerializedName("screenHeight")
    var screenHeight: String? = null,

    @Expose
    @SerializedName("screenWidth")
    var screenWidth: String? = null,

    @Expose
    @SerializedName("language")
    var language: String? = null,

    @Expose
    @SerializedName("javaEnabled")
    var javaEnabled: Boolean? = null,

    @Expose
    @SerializedName("timeZone")
    var timeZone: String? = null
)
