/*
 * Describes a change to an autopay entry for Gson serialization; extraSum is sent as ext_sum.
 */
package com.cysania.alrarel2.mvp.model.network.request.auropay

import com.google.gson.annotations.SerializedName

data class AutoPayChangeRequest (
    @SerializedName("alias")
    var alias:String,
    @SerializedName("ext_sum")
    var extraSum:String,
    @SerializedName("card_link")
    var cardLink:String,
    @SerializedName("accepted_rule")
    var acceptedRule:Boolean?,
    @SerializedName("is_notify")
    var isNotify:Boolean?,
    @SerializedName("email")
    var email:String?
)
