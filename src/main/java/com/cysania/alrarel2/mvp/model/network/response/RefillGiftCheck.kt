/*
 * Holds gift-check details that Gson reads from JSON, binding each key to a property through
 * @SerializedName, including the snake_case add_ keys mapped to camelCase names.
 */
package com.cysania.alrarel2.mvp.model.network.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * its property null and callers must null-check it.
 */
@StabilityInferred(parameters = 0)
data class RefillGiftCheck(
    @SerializedName("grantedThisMonth")
    var grantedThisMonth: Boolean? = null,
    @SerializedName("allowedContract")
    var allowedContract: Boolean? = null,
    @SerializedName("levelGettingGift")
    var levelGettingGift: Int? = null,
    @SerializedName("notGetGift")
    var notGetGift: Int? = null,
    @SerializedName("inet")
    var inet: String? = null,
    @SerializedName("voice")
    var voice: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("add_inet")
    var addInet: String? = null,
    @SerializedName("add_voice")
    var addVoice: String? = null,
    @SerializedName("add_duration")
    var addDuration: String? = null,
    @SerializedName("add_refill")
    var addRefill: String? = null,
)
