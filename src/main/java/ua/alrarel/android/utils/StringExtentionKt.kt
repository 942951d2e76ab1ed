/*
 * Date parsing and formatting via SimpleDateFormat in the default locale, one-letter gender codes
 * mapped to localized strings, and color parsing.
 */
package ua.alrarel.android.utils

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ua.alrarel.android.R

fun String.getDate(
    pattern: String
): Calendar {
    return this.toDate(pattern).let {
        // A null parse result assigns time to itself, leaving the Calendar at the current instant.
        Calendar.getInstance().apply { time = it ?: time }
    }
}

fun String.mapGenderToLocalized(context: Context): String =
    when (this) {
        "M" -> context.getString(R.string.male)
        "F" -> context.getString(R.string.female)
        "N" -> context.getString(R.string.no_gender)
        else -> ""
    }

fun String.toColor(): Color = toColorInt().let(::Color)

/**
 * Any parse failure, including a pattern mismatch, returns null instead of throwing.
 */
fun String.toDate(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Date? = try {
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
} catch (e: Exception) {
    null
}

fun Date.toPattern(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
