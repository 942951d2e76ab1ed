/*
 * Wraps UpdatePaymentCardData so that the JSON body nests it under a change key.
 */
package com.cysania.alrarel2.mvp.model.network.request.card_saving

import com.google.gson.annotations.SerializedName

data class UpdatePaymentCardRequest (
    @SerializedName("change")
    var change: UpdatePaymentCardData
)
