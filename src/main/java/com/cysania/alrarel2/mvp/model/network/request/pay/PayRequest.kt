/*
 * Holds the body of a payment request that Gson serializes to JSON, with each property mapped to a
 * snake_case key through @SerializedName. Every property is a mutable var with a default value. A
 * caller can therefore create an empty instance and set only the fields one payment needs, such as
 * card fields or the GPayToken payloads.
 */
package com.cysania.alrarel2.mvp.model.network.request.pay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property except userAgent is nullable and defaults to null. Under Gson's default settings,
 * null properties are left out of the JSON. userAgent always carries a desktop browser string
 * unless the caller replaces it. The amounts are Int values.
 */
data class PayRequest(
    @Expose @SerializedName("msisdn") var msisdn: String? = null,
    @Expose @SerializedName("agreement") var agreement: String? = null,
    @Expose @SerializedName("order_id") var orderId: String? = null,
    @Expose @SerializedName("amount") var amount: Int? = null,
    @Expose @SerializedName("refill_sum") var refillSum: Int? = null,
    @Expose @SerializedName("order_item") var orderItem: OrderItem? = null,
    @Expose @SerializedName("category") var category: String? = null,
    @Expose @SerializedName("acquirer") var acquirer: String? = null,
    @Expose @SerializedName("success_url") var successUrl: String? = null,
    @Expose @SerializedName("failed_url") var failedUrl: String? = null,
    @Expose @SerializedName("channel") var channel: String? = null,
    @Expose @SerializedName("os_type") var osType: String? = null,
    @Expose @SerializedName("payment_type") var paymentType: String? = null,
    @Expose @SerializedName("payment_data") var paymentData: GPayToken? = null,
    @Expose @SerializedName("donate_payment_data") var donatePaymentData: GPayToken? = null,
    @Expose @SerializedName("card_number") var cardNumber: String? = null,
    @Expose @SerializedName("expires_end") var expiresEnd: String? = null,
    @Expose @SerializedName("cvv") var cvv: String? = null,
    @Expose @SerializedName("browser_info") var browserInfo: BrowserInfo? = null,
    @Expose @SerializedName("card_link") var cardLink: String? = null,
    @Expose @SerializedName("token") var token: String? = null,
    @Expose @SerializedName("user_agent") var userAgent: String = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) " +
                    "Chrome/105.0.0.0 Safari/537.36",
    @Expose @SerializedName("individual_code") var individualCode: String? = null,
    @Expose @SerializedName("donate_amount") var donateAmount: Int? = null
)
