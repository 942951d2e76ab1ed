/*
 * Builds signature strings, HMAC-SHA1 digests and web-view URLs. buildSignature joins a method
 * name and its parameters into a query-like string, and encryptString turns text into a Base64
 * HMAC-SHA1 digest under an application key. The link builders append parameters to a given URL,
 * using '&' when the URL already contains '?' and '?' otherwise, and then add a fixed set of utm_
 * tracking parameters. getVersionAndroid maps an SDK level to a release version string.
 */
package com.cysania.alrarel2.utils

import android.os.Build
import android.util.Base64
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Produces methodName?k1=v1&k2=v2 in the map's key iteration order, so the output order follows
 * the map implementation. For example, "get" with {a=1, b=2} gives "get?a=1&b=2", and an empty map
 * gives the bare method name. Keys and values are not URL-encoded.
 */
fun buildSignature(methodName: String, data: Map<String, String>): String {
    val sb = StringBuilder(methodName)
    var isFirstParam = true
    for (key in data.keys) {
        if (isFirstParam) {
            sb.append("?")
            isFirstParam = false
        } else {
            sb.append("&")
        }
        sb.append(key)
        sb.append("=")
        sb.append(data[key])
    }
    return sb.toString()
}

/**
 * The HMAC key is the UTF-8 bytes of applicationKey. A missing algorithm or a rejected key is only
 * logged, and the function returns an empty string instead of throwing.
 */
fun encryptString(textToEncrypt: String, applicationKey: String): String {
    try {
        val mac = Mac.getInstance("HmacSHA1")
        val key = SecretKeySpec(applicationKey.toByteArray(Charsets.UTF_8), mac.algorithm)
        mac.init(key)
        val bytes = mac.doFinal(textToEncrypt.toByteArray(Charsets.UTF_8))
        // NO_WRAP keeps the Base64 text on one line with no trailing newline, so it can be placed
        // straight into a header or a parameter.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    } catch (e: InvalidKeyException) {
        e.printStackTrace()
    }

    return ""
}

/**
 * Covers SDK levels 17 (JELLY_BEAN_MR1) through 28 (P), and any other level yields an empty
 * string. The two Oreo levels use the three-part form, such as "8.0.0".
 */
fun getVersionAndroid(sdk: Int): String {
    val android = when (sdk) {
        Build.VERSION_CODES.JELLY_BEAN_MR1 -> "4.2"
        Build.VERSION_CODES.JELLY_BEAN_MR2 -> "4.3"
        Build.VERSION_CODES.KITKAT -> "4.4"
        Build.VERSION_CODES.LOLLIPOP -> "5.0"
        Build.VERSION_CODES.LOLLIPOP_MR1 -> "5.1"
        Build.VERSION_CODES.M -> "6.0"
        Build.VERSION_CODES.N -> "7.0"
        Build.VERSION_CODES.N_MR1 -> "7.1"
        Build.VERSION_CODES.O -> "8.0.0"
        Build.VERSION_CODES.O_MR1 ->"8.1.0"
        Build.VERSION_CODES.P -> "9"
        else -> ""
    }
    return android
}

fun buildLink(url: String, action: String, product_code: String, type: String, osType: String): String {
    val sb = StringBuilder(url)
    // A URL that already contains '?' gets '&' before the new parameters, so "page?a=1" becomes
    // "page?a=1&action=...", while "page" becomes "page?action=...".
    if (url.contains("?")) {
        sb.append("&")
    } else if (url.contains("/?") && url.contains("&")) {
        sb.append("&")
    } else {
        sb.append("?")
    }
    // Values are inserted exactly as passed, with no URL encoding, so callers must supply values
    // that are already safe for a query.
    sb.append("action=$action")
        .append("&product_code=$product_code")
        .append("&type=$type")
        .append("&osType=$osType")
        .append("&utm_source=mylifecellapp")
        .append("&utm_medium=android_app")
        .append("&utm_campaign=mobile_redirect")
    return sb.toString()
}

/**
 * Same separator rule as buildLink, but it adds only osType and the tracking parameters.
 */
fun buildLinkDeviceBanners(url: String, osType: String): String {
    val sb = StringBuilder(url)
    if (url.contains("?")) {
        sb.append("&")
    } else if (url.contains("/?") && url.contains("&")) {
        sb.append("&")
    } else {
        sb.append("?")
    }
    sb.append("osType=$osType")
        .append("&utm_source=mylifecellapp")
        .append("&utm_medium=android_app")
        .append("&utm_campaign=mobile_redirect")
    return sb.toString()
}

/**
 * period is added right after action only when it is neither null nor empty. isCurrentTariff
 * defaults to false and is always sent, as "true" or "false".
 */
fun buildLinkTariff(
    url: String,
    action: String,
    product_code: String,
    type: String,
    osType: String,
    cost: String,
    tariffPrice: String,
    isCurrentTariff:Boolean = false,
    period:String? = null
    ): String {
    val sb = StringBuilder(url)
    if (url.contains("?")) {
        sb.append("&")
    } else if (url.contains("/?") && url.contains("&")) {
        sb.append("&")
    } else {
        sb.append("?")
    }
    sb.append("action=$action")
    if (!period.isNullOrEmpty())
        sb.append("&period=$period")
    sb.append("&migrationCost=$cost")
        .append("&product_code=$product_code")
        .append("&type=$type")
        .append("&osType=$osType")
        .append("&utm_source=mylifecellapp")
        .append("&utm_medium=android_app")
        .append("&utm_campaign=mobile_redirect")
        .append("&tariffPrice=$tariffPrice")
        .append("&isCurrentTariff=$isCurrentTariff")
    return sb.toString()
}

/**
 * Extends the shorter overload with showTurbo and osVer. hasTurbo=1 is appended only when
 * isTurboActivated is true; when it is false the parameter is left out entirely rather than sent
 * as 0.
 */
fun buildLinkTariff(
    url: String,
    action: String,
    product_code: String,
    type: String,
    osType: String,
    cost: String,
    showTurbo: String,
    osVer: String,
    tariffPrice: String,
    isTurboActivated:Boolean,
    isCurrentTariff:Boolean = false,
    period:String? = null
    ): String {
    val sb = StringBuilder(url)
    if (url.contains("?")) {
        sb.append("&")
    } else if (url.contains("/?") && url.contains("&")) {
        sb.append("&")
    } else {
        sb.append("?")
    }
    sb.append("action=$action")
    if (!period.isNullOrEmpty())
        sb.append("&period=$period")
    sb.append("&migrationCost=$cost")
        .append("&product_code=$product_code")
        .append("&type=$type")
        .append("&osType=$osType")
        .append("&utm_source=mylifecellapp")
        .append("&utm_medium=android_app")
        .append("&utm_campaign=mobile_redirect")
        .append("&showTurbo=$showTurbo")
        .append("&osVer=$osVer")
        .append("&tariffPrice=$tariffPrice")
        .append("&isCurrentTariff=$isCurrentTariff")
    if (isTurboActivated)
        sb.append("&hasTurbo=1")
    return sb.toString()
}

/**
 * Reads the URL, period, code and price from the tariff itself and fixes type to TARIFF and osType
 * to ANDROID. period is always placed first, with no null or empty check.
 */
fun buildLinkTariff(
    tariff: TariffAuthResponse.Tariffs,
    action: String,
    migrationCost: String,
    isCurrentTariff: Boolean
): String {
    val sb = StringBuilder(tariff.webview_url)
    // A tariff counts as optimal when its optimal text is not blank. The resulting true or false
    // is always sent, but the fee, discount and turbo fields follow only when it is true.
    val optimal = tariff.optimal.isNotBlank()
    if (tariff.webview_url.contains("?")) {
        sb.append("&")
    } else if (tariff.webview_url.contains("/?") && tariff.webview_url.contains("&")) {
        sb.append("&")
    } else {
        sb.append("?")
    }
    sb.append("period=${tariff.period}")
    sb.append("&action=$action")
    sb.append("&migrationCost=$migrationCost")
        .append("&product_code=${tariff.code}")
        .append("&type=TARIFF")
        .append("&osType=ANDROID")
        .append("&utm_source=mylifecellapp")
        .append("&utm_medium=android_app")
        .append("&utm_campaign=mobile_redirect")
        .append("&tariffPrice=${tariff.price}")
        .append("&isCurrentTariff=$isCurrentTariff")
        .append("&optimal=$optimal")
    if (optimal) {
        sb.append("&feeChange=${tariff.feeChange}")
        sb.append("&sumFee=${tariff.sumFee}")
        sb.append("&subscriberFee=${tariff.subscriberFee}")
        // The discount and turbo groups are each added only when that object is present, so an
        // optimal tariff may carry the fee fields alone.
        tariff.discount?.let {
            sb.append("&discountApplyCount=${it.applyCount}")
            sb.append("&discountDurationDays=${it.durationDays}")
            sb.append("&discountValue=${it.value}")
        }
        tariff.turbo?.let {
            sb.append("&turboCode=${it.code}")
            sb.append("&turboFee=${it.fee}")
        }
    }
    return sb.toString()
}

/**
 * Sends the product code and type for pages that do not need an action or migration cost, and puts
 * osType first.
 */
fun buildLinkTariffServicesNoAuth(url:String, osType: String, code:String, type: String): String {
    val sb = StringBuilder(url)
    if (url.contains("?")) {
        sb.append("&")
    } else if (url.contains("/?") && url.contains("&")) {
        sb.append("&")
    } else {
        sb.append("?")
    }
    sb.append("osType=$osType")
        .append("&product_code=$code")
        .append("&type=$type")
        .append("&utm_source=mylifecellapp")
        .append("&utm_medium=android_app")
        .append("&utm_campaign=mobile_redirect")
    return sb.toString()
}

/**
 * osType defaults to ANDROID, so callers usually pass only the URL.
 */
fun buildBrowsingRedirectUrl(url: String, osType: String = "ANDROID"): String {
    val sb = StringBuilder(url)
    if (url.contains("?")){
        sb.append("&")
    } else if (url.contains("/?") && url.contains("&")) {
        sb.append("&")
    } else {
        sb.append("?")
    }
    sb.append("osType=$osType")
        .append("&utm_source=mylifecellapp")
        .append("&utm_medium=android_app")
        .append("&utm_campaign=mobile_redirect")
    return sb.toString()
}

fun buildRatingLink(
    url: String,
    lang: String,
    msisdn: String,
    phoneModel: String,
    osVersion: String,
    appVersion: String): String {
    // Unlike the other builders, this always starts the query with '?', so url should carry no
    // query of its own. msisdn and the device details are appended unencoded.
    val sb = StringBuilder(url)
    sb.append("?")
        .append("lang=$lang")
        .append("&msisdn=$msisdn")
        .append("&phone_model=$phoneModel")
        .append("&os_version=$osVersion")
        .append("&app_version=$appVersion")

    return sb.toString()
}
