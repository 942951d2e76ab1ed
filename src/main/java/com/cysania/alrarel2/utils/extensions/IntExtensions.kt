/*
 * Int and Float formatters for digits, sizes, filter labels, tariff titles, clock padding and
 * density conversion. Values of 9999 and above are treated as unlimited in the filter and tariff
 * strings.
 */
package com.cysania.alrarel2.utils.extensions

import android.content.Context
import android.content.res.Resources
import com.cysania.alrarel2.R
import java.text.DecimalFormat
import kotlin.math.pow

/**
 * Integer division truncates toward zero, so 47 gives 47 - 40 = 7 and -47 gives -7.
 */
fun Int.lastDigit() = this - ((this / 10) * 10)

val Float.GB: String
    get() {
        // Bytes divided by 1024^3; 536870912 gives 0.5, shown with three decimals as "0.500",
        // while values of 1 or more get two.
        val gigabytes = (this / 1024.0.pow(3.0)).toFloat()
        return if (gigabytes < 1F)
            DecimalFormat("#0.000").format(gigabytes) else
            DecimalFormat("#0.00").format(gigabytes)
    }

/**
 * A zero receiver means only an upper bound, and a max of 0 or at least 9999 means only a lower
 * bound; otherwise it is a range, e.g. 100 with max 500. A unit suffix follows by type, plus fixed
 * text when max ≥ 9999.
 */
fun Int.toFilterItemName(max: Int, type: String, context: Context): String =
    (if (this == 0) context.getString(R.string.filter_to, max)
    else if (max >= 9999 || max == 0) context.getString(R.string.filter_from, this)
    else context.getString(R.string.filter_from_to, this, max)) +
            when (type) {
                "price" -> " " + context.getString(R.string.uah)
                "megabytes" -> " " + context.getString(R.string.mb)
                "gigabytes" -> " " + context.getString(R.string.gb)
                "minutes" -> " " + context.getString(R.string.minutes)
                else -> ""
            } + if (max >= 9999) " до Безліміту" else ""

fun Int.toTariffBundleTitle(type: String, context: Context) = if (this >= 9999) context.getString(R.string.unlimited) else {
    when (type) {
        "megabytes" -> "${this} ${context.getString(R.string.mb)}"
        "gigabytes" -> "${this} ${context.getString(R.string.gb)}"
        "minutes" -> "${this} ${context.getString(R.string.minutes)}"
        else -> this.toString()
    }
}

/**
 * Pads to at least two digits, so 5 gives "05" and 123 stays "123".
 */
fun Int.toTime(): String = DecimalFormat("00").format(this)

/**
 * dp divides by density and px multiplies, both truncating: at density 2.0, 100.dp is 50 and
 * 100.px is 200.
 */
val Int.dp: Int get() = ((this / Resources.getSystem().displayMetrics.density).toInt())
val Int.px: Int get() = ((this * Resources.getSystem().displayMetrics.density).toInt())
