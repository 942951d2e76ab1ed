/*
 * Small stateless helpers: a readable device description from the build fields, a first-match
 * attribute lookup, fixed code-to-value mappings, and a map extension that adds request parameters
 * for a second number.
 */
package com.cysania.alrarel2.utils

import com.cysania.alrarel2.mvp.model.network.response.multiaccount.AttribureItem
import java.util.Locale

/**
 * Uppercases the first letter at the start and after each whitespace. A non-letter does not use up
 * the pending capital, so "1st ab" becomes "1St Ab".
 */
private fun capitalize(string: String): String {
    if (string.isEmpty()) return string
    val arr: CharArray = string.toCharArray()
    var capitalizeNext = true

    val phrase = StringBuilder()
    for (c in arr) {
        if (capitalizeNext && Character.isLetter(c)) {
            phrase.append(Character.toUpperCase(c))
            capitalizeNext = false
            continue
        } else if (Character.isWhitespace(c)) {
            capitalizeNext = true
        }
        phrase.append(c)
    }

    return phrase.toString()
}

fun getDeviceInfo(): String {
    val manufacturer = android.os.Build.MANUFACTURER
    val model = android.os.Build.MODEL
    val sb = StringBuilder()
    // The check is case-sensitive. When the model already starts with the manufacturer, only the
    // model is used and it is capitalized. Otherwise the manufacturer is capitalized and the model
    // is appended unchanged.
    if (model.startsWith(manufacturer)) {
        sb.append(capitalize(model))
    } else {
        sb.append(
            capitalize(manufacturer)
        )
            .append(" ")
            .append(model)
    }
    sb.append(", Android API-level ").append(android.os.Build.VERSION.SDK_INT)
    return sb.toString()
}

fun getValueFromMultiHierarchyAttribute(
    attributes: List<AttribureItem>,
    attributeName: String
): String {
    // Returns the value of the first item whose name matches, or an empty string when no item
    // matches.
    return attributes.filter { it.name == attributeName }.getOrNull(0)?.value ?: ""
}

fun getDeviceLanguage(): String {
    return Locale.getDefault().language
}

fun getNotificationBoolean(valueString: String): Boolean {
    // Only "1" gives true; "0", an empty string and any other text give false.
    return when (valueString) {
        "1" -> true
        "0" -> false
        else -> false
    }
}

fun getServiceGroupId(serviceType: String?): String {
    // Null or any unlisted type maps to "-1".
    return when (serviceType) {
        "MOBILE_INTERNET" -> "1"
        "MESSAGING" -> "2"
        "VOICE_SERVICES" -> "3"
        "ENTERTAINMENT" -> "4"
        "ASSISTANT" -> "5"
        "INTERNATIONAL_SERVICES" -> "6"
        "TV_AND_VIDEO" -> "9"
        else -> {
            "-1"
        }
    }
}

fun MutableMap<String, String>.addSlaveMsisdnToParams(
    msisdn: String,
    msisdnMaster: String
) {
    // Both keys are written only when the master differs from the given number and is not empty;
    // otherwise the map is left untouched.
    if (msisdn != msisdnMaster) {
        if (msisdnMaster.isNotEmpty()) {
            this["msisdn"] = msisdnMaster
            this["msisdnSlave"] = msisdn
        }
    }
}
