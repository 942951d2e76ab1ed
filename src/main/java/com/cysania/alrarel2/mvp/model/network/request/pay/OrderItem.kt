/*
 * Gson-mapped order entry with an action, item, integer sum and campaign, all nullable and null by
 * default.
 */
package com.cysania.alrarel2.mvp.model.network.request.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("action")
    @Expose
    var action: String? = null,

    @SerializedName("item")
    @Expose
    var item: String? = null,

    @SerializedName("orderSum")
    @Expose
    var orderSum: Int? = null,

    @SerializedName("campaign")
    @Expose
    var campaign: String? = null
){

    /**
     * Each constant's action string equals its own name; the action field above is a plain String,
     * not this enum.
     */
    enum class Action(var action: String) {
        SERVICE_ORDER("SERVICE_ORDER"),
        OFFER_ORDER("OFFER_ORDER"),
        TRIGGER("TRIGGER"),
        TARIFF_REORDER("TARIFF_REORDER")
    }
}
