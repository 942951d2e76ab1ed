/*
 * Models the payment-settings reply: a success flag, a message and a nested Payload, each mapped
 * by its JSON key.
 */
package com.cysania.alrarel2.mvp.model.network.response.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only payload defaults to a fresh Payload; success and message start as null.
 */
data class PaySettingsResponse (

       @SerializedName("success")
       @Expose
       var success : Boolean? = null,

       @SerializedName("message")
       @Expose
       var message : String? = null,

       @SerializedName("payload")
       @Expose
       var payload  : Payload ? = Payload()
)
