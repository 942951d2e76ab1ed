/*
 * Double formatters for display strings. Each DecimalFormat takes symbols from the default locale
 * with '.' forced as the separator, and they differ only in how many fraction digits survive.
 */
package com.cysania.alrarel2.utils.extensions

import android.content.Context
import com.cysania.alrarel2.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Compares with the truncated Int, so 2.0 gives true and 2.5 gives false.
 */
fun Double.isWholeNumber(): Boolean =
    compareTo(toInt()) == 0

/**
 * "#0.00" always prints two decimals, so 5.0 gives "5.00" and 0.5 gives "0.50".
 */
fun Double.toIntOrDoubleWith2DigitsDecimal(): String =
    DecimalFormat("#0.00",
        DecimalFormatSymbols(Locale.getDefault())
            .apply {
                decimalSeparator = '.'
                groupingSeparator = '.'
            })
        .format(this)

/**
 * Keeps up to four decimals and drops trailing zeros, so 5.0 gives "5" and 1.23456 gives "1.2346".
 */
fun Double.toIntegerIfDecimalIsEmpty(): String =
    DecimalFormat("#0.####",
        DecimalFormatSymbols(Locale.getDefault())
            .apply {
                decimalSeparator = '.'
                groupingSeparator = '.'
            })
        .format(this)

/**
 * "###.00" applies only with a positive fraction and a nonzero integer part, so 12.5 gives
 * "12.50", and 0.5 falls to "###.##" giving ".5".
 */
fun Double.toMoneySum(): String =
    DecimalFormat(if (this - toInt() > 0.0 && toInt() != 0) "###.00" else "###.##",
        DecimalFormatSymbols(Locale.getDefault())
            .apply {
                decimalSeparator = '.'
                groupingSeparator = '.'
            })
        .format(this)

/**
 * Whole values drop the fraction and others get two US-locale decimals; any exception yields "".
 */
fun Double.toPriceWithoutFraction(mContext: Context): String =
    try {
        "${if (this.isWholeNumber()) this.toInt()
            .toString() else String.format(Locale.US, "%.2f", this)} ${mContext.getString(R.string.uah_symbol)}"
    } catch (e: Exception) {
        ""
    }
