/*
 * Request body tying an fh_code to a profile_msisdn; the property flag is sent as
 * low_balance_notify and defaults to false.
 */
package com.cysania.alrarel2.mvp.model.network.request.card_saving

import com.google.gson.annotations.SerializedName

data class SaveCardRequest (
    @SerializedName("fh_code")
    var fhCode: String,

    @SerializedName("profile_msisdn")
    var profileMsisdn: String,

    @SerializedName("low_balance_notify")
    var flag: Boolean = false
)
