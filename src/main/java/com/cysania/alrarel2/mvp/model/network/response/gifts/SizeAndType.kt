/*
 * Holds four integer gift counts that Gson maps from the JSON keys internet, voice, promo and
 * other; each count is 0 unless set.
 */
package com.cysania.alrarel2.mvp.model.network.response.gifts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SizeAndType(

        @Expose
        @SerializedName("internet")
        var internet: Int = 0,
        @Expose
        @SerializedName("voice")
        var voice: Int = 0,
        @Expose
        @SerializedName("promo")
        var promo: Int = 0,
        @Expose
        @SerializedName("other")
        var other: Int = 0

)
