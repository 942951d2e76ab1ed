/*
 * Carries the card details for a Gson request body, with each property written under its
 * snake_case key and card_info and browser_info nested as objects.
 */
package com.cysania.alrarel2.mvp.model.network.request.card_saving

import com.google.gson.annotations.SerializedName

/**
 * browserInfo defaults to a new BrowserInfo() and both URLs default to null, so callers must pass
 * only the first six values.
 */
data class PaymentAddCard (

    @SerializedName("payment_type")
    var paymentType : String,

    @SerializedName("card_number")
    var cardNumber: String,

    @SerializedName("cvv")
    var cvv: String,

    @SerializedName("expires_end")
    var expiresEnd: String,

    @SerializedName("os_type")
    var osType: String,

    @SerializedName("card_info")
    var cardInfo: CardInfo,

    @SerializedName("browser_info")
    var browserInfo: BrowserInfo = BrowserInfo(),

    @SerializedName("success_url")
    var successUrl: String? = null,

    @SerializedName("failed_url")
    var failedUrl: String? = null



)
