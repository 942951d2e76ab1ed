package com.cysania.alrarel2.ui.payments.base

import com.google.android.gms.wallet.WalletConstants

/**
 * Google Pay settings. PaymentsUtil reads SUPPORTED_NETWORKS and SUPPORTED_METHODS into JSON
 * arrays once, when it is first loaded.
 */
object Constants {

    /**
     * The Google Pay API may return cards on file on Google.com (PAN_ONLY) and/or a device token on
     * an Android device authenticated with a 3-D Secure cryptogram (CRYPTOGRAM_3DS).
     */
    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    /**
     * Name of the payment gateway used for tokenization.
     */
    const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "portmonecom"

    // The allowed networks to be requested from the API. If the user has cards from networks not
    // specified here in their account, these will not be offered for them to choose in the popup.
    val SUPPORTED_NETWORKS = listOf(
            "MASTERCARD",
            "VISA")

    /**
     * The Google Pay API may be used to request tokenized cards that will be sent to your servers
     * or already tokenized cards that will be sent to your processor. An example of a tokenized
     * card sent to a gateway: "gateway" : "example" and "gatewayMerchantId" : "abc123". An example
     * of an already tokenized card processor: "processor" : "example" and "merchantId" : "abc123".
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
            "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
            "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID"
    )

    /**
     * Refer to your processor's documentation for the correct tokenization parameters for Google Pay.
     *
     * For processors that allow tokenization of cards from Google Pay, use the `DIRECT` tokenization
     * option and provide the gateway-specific tokenization parameters.
     */
    val DIRECT_TOKENIZATION_PARAMETERS = mapOf(
            "protocolVersion" to "ECv1",

            /**
             * Public key for directly tokenizing cards. Check your payment processor for how to generate
             * a key.
             */
            "publicKey" to "REPLACE_ME"
    )


    const val DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME"
    /**
     * Production environment, so the client from createPaymentsClient talks to live Google Pay
     * rather than the test environment.
     */
    const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION

    val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB")
    /**
     * Sent as countryCode in every transactionInfo built by PaymentsUtil.
     */
    const val COUNTRY_CODE = "UA"
    /**
     * Sent as currencyCode. centsToString gives two decimals, matching the hundred minor units of
     * UAH.
     */
    const val CURRENCY_CODE = "UAH"
}
