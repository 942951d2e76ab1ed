/*
 * Builds a SpannableString of an amount with an optional leading minus, two US-locale decimals
 * passed through toIntOrFloatWithTwoDecimals, and the currency symbol.
 */
package com.cysania.alrarel2.utils.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.cysania.alrarel2.R
import java.util.Locale

fun Context.toAmountAppDesign(amount: Double, isNegative: Boolean = false) =
    SpannableString("${if(isNegative) "-" else ""}${String.format(Locale.US, "%.2f", amount)
        .toIntOrFloatWithTwoDecimals()} ${getString(R.string.uah_symbol)}")
        .apply {
            // Only the final character shrinks to 75%, so a multi-character symbol is only partly
            // scaled.
            setSpan(RelativeSizeSpan(0.75f), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
