/*
 * Wraps a RefillGiftCheck under the JSON key giftSpec, together with a rid string.
 */
package com.cysania.alrarel2.mvp.model.network.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * giftCheck starts as an empty RefillGiftCheck rather than null when giftSpec is absent.
 */
@StabilityInferred(parameters = 0)
data class RefillGiftCheckResponse(
    @SerializedName("giftSpec")
    var giftCheck: RefillGiftCheck? = RefillGiftCheck(),
    @SerializedName("rid")
    var rid: String? = null,
)
