/*
 * Gson request body for saving a bank card, nesting BrowserInfo and CardInfo objects among
 * caller-supplied expiry and identifier strings.
 */
package com.cysania.alrarel2.mvp.model.network.request.card_saving

import com.google.gson.annotations.SerializedName

/**
 * Only ipAddress, the two redirect URLs, browserInfo and osType have defaults, so every other
 * field must be given; all fields are var and may be changed before serialization.
 */
data class AddBankCardRequest(
    @SerializedName("expMonth")
    var expMonth: String,
    @SerializedName("expYear")
    var expYear: String,
    @SerializedName("ipAddress")
    var ipAddress: String = "127.0.0.1",
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("profileMsisdn")
    var profileMsisdn: String,

    @SerializedName("successUrl")
    var successUrl: String = "https://dev-payments.example/uk",
    @SerializedName("failedUrl")
    var failedUrl: String = "https://dev-payments.example/en",

    @SerializedName("browserInfo")
    var browserInfo: BrowserInfo = BrowserInfo(),
    @SerializedName("cardInfo")
    var cardInfo: CardInfo,
    @SerializedName("creditCardId")
    var creditCardId: String,
    @SerializedName("individualCode")
    var individualCode: String,
    @SerializedName("osType")
    var osType: String = "ANDROID"
)
