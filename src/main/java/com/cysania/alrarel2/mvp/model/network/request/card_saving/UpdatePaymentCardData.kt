/*
 * Card fields to change, sent as alias, colorType and by_default; the constructor requires all
 * three as non-null values.
 */
package com.cysania.alrarel2.mvp.model.network.request.card_saving

import com.google.gson.annotations.SerializedName

data class UpdatePaymentCardData(

    @SerializedName("alias")
    var alias: String,

    @SerializedName("colorType")
    var colorType: String,

    @SerializedName("by_default")
    var byDefault: Boolean

)
