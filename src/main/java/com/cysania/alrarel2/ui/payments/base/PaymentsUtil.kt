package com.cysania.alrarel2.ui.payments.base

import android.app.Activity

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet

import java.math.BigDecimal

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds Google Pay API version 2.0 JSON for isReadyToPay and loadPaymentData requests.
 */
object PaymentsUtil {
    val CENTS = BigDecimal(100)
    /**
     * Shared template. Both request builders copy it and put into the copy, so every result is
     * a separate instance and no keys from an earlier call remain on later ones.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    /**
     * Built once from Constants when this object initializes.
     */
    private val allowedCardNetworks = JSONArray(Constants.SUPPORTED_NETWORKS)
    private val allowedCardAuthMethods = JSONArray(Constants.SUPPORTED_METHODS)
    private val merchantInfo = JSONObject().put("merchantName", "Example Merchant")

    /**
     * An object describing accepted forms of payment by your app, used to determine a viewer's
     * readiness to pay
     *
     * @return A [JSONObject] that describes accepted forms of payment by your app,
     * used to determine a viewer's readiness to pay
     */
    private fun baseCardPaymentMethod(): JSONObject =
        JSONObject().let {
            // Card parameters that limit which auth methods and networks the sheet may offer.
            val cardPaymentMethod = JSONObject().let { card ->
                card.put("allowedAuthMethods", allowedCardAuthMethods)
                card.put("allowedCardNetworks", allowedCardNetworks)
                card
            }

            it.put("type", "CARD")
            it.put("parameters", cardPaymentMethod)

            it
        }

    /**
     * An object describing a tokenization specification for a given `PaymentMethod`
     *
     * @param gateway The name of the gateway or processor
     * @param gatewayMerchantId The merchant or account ID associated with this tokenization
     * specification
     * @return A [JSONObject] that describes a tokenization specification for a given `PaymentMethod`
     */
    private fun gatewayTokenizationSpecification(gateway: String, gatewayMerchantId: String): JSONObject {
        // The map becomes a JSON object holding exactly the gateway and gatewayMerchantId keys.
        val tokenizationParameters = mapOf(
                "gateway" to gateway,
                "gatewayMerchantId" to gatewayMerchantId)

        val specification = JSONObject()
        // PAYMENT_GATEWAY makes Google Pay produce a token for the named gateway.
        specification.put("type", "PAYMENT_GATEWAY")
        specification.put("parameters", JSONObject(tokenizationParameters))

        return specification
    }

    /**
     * Direct tokenization is not configured; always fails until a protocol version and public key are set.
     */
    private fun directTokenizationSpecification(): JSONObject {
        throw RuntimeException("Please edit the Constants.java file to add protocol version & public key.")
    }
    /**
     * An object describing information requested in a Google Pay payment sheet
     *
     * @return A [JSONObject] that describes fiven information requested in a Google Pay
     * payment sheet
     */
    private fun cardPaymentMethod(gateway: String, gatewayMerchantId: String): JSONObject {
        // Each call gets a fresh base method. Adding tokenizationSpecification here therefore
        // never reaches isReadyToPayRequest, which sends the method without it.
        return baseCardPaymentMethod().also {
            it.put("tokenizationSpecification", gatewayTokenizationSpecification(gateway, gatewayMerchantId))
        }
    }
    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @return transaction info, suitable for use as [TransactionInfo].
     */
    private fun getTransactionInfo(price: String) = JSONObject().apply {
        // price is already a decimal string, e.g. "123.45" from centsToString.
        put("totalPrice", price)
        // FINAL tells Google Pay the amount will not change after the sheet is shown.
        put("totalPriceStatus", "FINAL")
        put("countryCode", Constants.COUNTRY_CODE)
        put("currencyCode", Constants.CURRENCY_CODE)
    }
    /**
     * Creates an instance of [PaymentsClient] for use in an [Activity] using the
     * environment set in [Constants].
     *
     * @param activity is the caller's activity.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
                .setEnvironment(Constants.PAYMENTS_ENVIRONMENT)
                .build()

        return Wallet.getPaymentsClient(activity, walletOptions)
    }
    /**
     * Provide Google Pay API with a payment price and tokenization specification
     * @param priceCents The Google Pay API response will return an encrypted payment method capable
     * of being charged a certain amount in cents. This amount is determined
     * by the price data passed in to this method.
     *
     * @param gateway The name of the gateway or processor
     * @param gatewayMerchantId The merchant or account ID associated with this tokenization specification
     * @return Payment data expected by [Payments Client#loadPaymentData]
     *
     */
    fun getPaymentDataRequest(priceCents: Long, gateway: String, gatewayMerchantId: String): JSONObject? {
        // A JSONException from any put returns null, so callers must handle a null request.
        try {
            return JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", JSONArray()
                        .put(cardPaymentMethod(gateway, gatewayMerchantId)))
                // e.g. priceCents 12345 becomes totalPrice "123.45".
                put("transactionInfo", getTransactionInfo(priceCents.centsToString()))
                put("merchantInfo", merchantInfo)

                // Shipping address parameters are built but not attached to the request.
                val shippingAddressParameters = JSONObject().apply {
                    put("phoneNumberRequired", false)
                    put("allowedCountryCodes", JSONArray(listOf("US", "GB")))
                }
            }
        } catch (e: JSONException) {
            return null
        }
    }

    /**
     * Provide Google Pay API with information about the accepted payment methods.
     *
     * @return A IsReadyToPayRequest JSON object for use in {@link PaymentsClient#isReadyToPay(IsReadyToPayRequest)}
     */
    fun isReadyToPayRequest(): JSONObject? {
        return try {
            // put returns the receiver, so this returns a fresh copy of baseRequest. It carries no
            // transactionInfo or merchantInfo from getPaymentDataRequest.
            JSONObject(baseRequest.toString()).put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
        } catch (e: JSONException) {
            null
        }
    }
}
