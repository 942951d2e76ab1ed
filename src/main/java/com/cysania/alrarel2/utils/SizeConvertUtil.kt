package com.cysania.alrarel2.utils

import android.content.Context
import android.preference.PreferenceManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * When a total is given, the total picks the unit and no label is added. For example, total
 * 2147483648 with bytes 536870912 gives 0.500 in the default locale's separator: the total reaches
 * 1 GiB but the bytes do not. Without a total, the bytes pick the unit and the label is appended.
 */
fun convertBytesToInternetValue(
    context: Context?,
    bytesAmount: String?,
    totalAmount: String?
): String {
    if (context == null) {
        return ""
    }

    // Null, empty or blank bytes end the call with an empty string, while a blank total only
    // switches to the label-appending branch.
    val bytes = if ((bytesAmount?.length ?: 0) > 0 && !bytesAmount!!.isBlank())
        bytesAmount else return ""
    val totalBytes = if ((totalAmount?.length ?: 0) > 0 && !totalAmount!!.isBlank())
        totalAmount else null

    return if (totalBytes != null) {
        // Gigabytes are chosen from 1024^3 upward. Otherwise megabytes are shown, as whole numbers
        // from 1 MiB and with two decimals below that.
        if ((totalBytes.toFloat() / 1024.0.pow(3.0)).toFloat() >= 1) {
            if ((bytes.toFloat() / 1024.0.pow(3.0)).toFloat() >= 1)
                DecimalFormat("#0.00").format((bytes.toFloat() / 1024.0.pow(3.0)).toFloat())
            else
                DecimalFormat("#0.000").format((bytes.toFloat() / 1024.0.pow(3.0)).toFloat())
        } else {
            if ((bytes.toFloat() / 1024.0.pow(2.0)).toFloat() >= 1)
                DecimalFormat("#0").format((bytes.toFloat() / 1024.0.pow(2.0)).toFloat())
            else
                DecimalFormat("#0.00").format((bytes.toFloat() / 1024.0.pow(2.0)).toFloat())
        }
    } else {
        if ((bytes.toFloat() / 1024.0.pow(3.0)).toFloat() >= 1) {
            "${DecimalFormat("#0.00").format((bytes.toFloat() / 1024.0.pow(3.0)).toFloat())} ${context.getString(
                R.string.gb
            )}"
        } else {
            if ((bytes.toFloat() / 1024.0.pow(2.0)).toFloat() >= 1) {
                "${DecimalFormat("#0").format((bytes.toFloat() / 1024.0.pow(2.0)).toFloat())} ${context.getString(
                    R.string.mb
                )}"
            } else {
                "${DecimalFormat("#0.00").format((bytes.toFloat() / 1024.0.pow(2.0)).toFloat())} ${context.getString(
                    R.string.mb
                )}"
            }
        }
    }
}

/**
 * The input is already in megabytes, so 1024 or more is shown as gigabytes; for example, "2048"
 * gives ("2.00", the gb label). A null context or blank input returns two empty strings.
 */
fun convertMegabytesToInternetMeasure(
    megabytesAmount: String?,
    context: Context?
): Pair<String, String> {
    var value = ""
    var measure = ""
    context?.let {
        if (megabytesAmount != null) {
            val bytes =
                if (megabytesAmount.isNotBlank() && megabytesAmount.isNotEmpty()) megabytesAmount
                else
                    null
            bytes?.let {
                when {
                    (bytes.toFloat() / 1024.0).toFloat() >= 1 -> {
                        // The input is divided by 1024 for the gb figure and used as is for the mb
                        // figure; e.g. "512" gives "512".
                        value = DecimalFormat("#0.00").format((bytes.toFloat() / 1024.0).toFloat())
                        measure = context.getString(R.string.gb)
                    }
                    else -> {
                        val mb = bytes.toFloat()
                        value =
                                if (mb >= 1)
                                    DecimalFormat("#0").format(mb)
                                else DecimalFormat("#0.00").format(mb)
                        measure = context.getString(R.string.mb)
                    }
                }
            }
        }
    }
    return Pair(value, measure)
}

fun convertBytesToGb(bytesValue: String): Pair<String, String> {
    // Three divisions by 1024; for example, "1073741824" gives "1.00".
    val result: Double = (((bytesValue.toDouble() / 1024) / 1024) / 1024)
    var mb = String.format("%.2f", result)
    // String.format follows the default locale, so a comma separator is swapped for a dot.
    if (mb.contains(",")) {
        mb = mb.replace(",", ".")
    }
    return Pair(mb, "Gb")
}

fun convertBytesToInternetMeasure(
    bytesAmount: String?,
    context: Context?
): Pair<String, String> {
    var value = ""
    var measure = ""
    context?.let {
        // The stored app language is set on the context's resources configuration before labels
        // are read, so the gb and mb strings follow it. The change stays on that Resources object
        // after the call.
        val config = context.resources.configuration
        val settingPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val lang = settingPrefs.getAppLanguage()
        config.setLocale(Locale(lang))
        context.resources.updateConfiguration(config, null)
        if (bytesAmount != null) {
            val bytes =
                if (bytesAmount.isNotBlank() && bytesAmount.isNotEmpty()) bytesAmount
                else
                    null
            bytes?.let {
                when {
                    (bytes.toFloat() / 1024.0.pow(3.0)).toFloat() >= 1 -> {
                        value = DecimalFormat("#0.00").format((bytes.toFloat() / 1024.0.pow(3.0)).toFloat())
                        measure = context.resources.getString(R.string.gb)
                    }
                    else -> {
                        // For example, "1572864" is below 1 GiB and gives mb 1.5. DecimalFormat's
                        // default half-even rounding then shows it as "2".
                        val mb = (bytes.toFloat() / 1024.0.pow(2.0)).toFloat()
                        value =
                            if (mb >= 1)
                                DecimalFormat("#0").format(mb)
                            else DecimalFormat("#0.00").format(mb)
                        measure = context.resources.getString(R.string.mb)
                    }
                }
            }
        }
    }
    return Pair(value, measure)
}

fun convertSecondsToMinutes(secondsValue: String): Pair<String, String> {
    val result: Double = (secondsValue.toDouble() / 60)

    // roundToInt rounds a half up, so "90" gives 1.5 and then "2". The unit is always the fixed
    // "Minutes" text.
    var value = result.roundToInt().toString()

    return Pair(value, "Minutes")
}
