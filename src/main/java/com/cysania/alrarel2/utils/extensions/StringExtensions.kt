/*
 * Extension functions that turn strings used as timestamps, dates, card numbers, prices, periods
 * and phone numbers into display text, values or checks. The date helpers parse with
 * SimpleDateFormat and pick an output pattern by a language code: "en" puts the month first, "uk"
 * and "ru" put the day first, and unknown codes fall back to the English order. Month names follow
 * the device locale, not the language argument. Several helpers read Android resources through a
 * Context, so they must run where one is available. No state is shared between the functions.
 */
package com.cysania.alrarel2.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.util.Base64
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.CallMeBackEditText
import com.cysania.alrarel2.utils.LocalHelper
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Reads the receiver as epoch milliseconds; a non-numeric string throws NumberFormatException.
 * Today gives a clock time, yesterday a word, another year "dd.MM.yyyy", otherwise day and month.
 */
fun String.asDate(language: String): String {
    val time = this.toLong()
    if (DateUtils.isToday(time)) {
        // "kk" is the 1–24 hour of the day, while "hh" is the 1–12 hour.
        val pattern = if (language == "en") "hh:mm" else "kk:mm"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(this.toLong())
    }
    // Adding one day to a timestamp from yesterday lands on today
    if (DateUtils.isToday(time + 86400000)) {
        return when (language) {
            "en" -> "Yesterday"
            "uk" -> "\u0412\u0447\u043e\u0440\u0430"
            else -> "Yesterday"
        }
    }
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this.toLong()
    if (calendar[Calendar.YEAR] != Calendar.getInstance()[Calendar.YEAR]) {
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(this.toLong()).toString()
    }
    val pattern = when (language) {
        "en" -> "MMMM d"
        "uk" -> "d MMMM"
        else -> "MMMM d"
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this.toLong()).toString()
}

/**
 * Base64.decode throws IllegalArgumentException on malformed input.
 */
fun String.fromBase64(): String {
    val data = Base64.decode(this, Base64.DEFAULT)
    return String(data, StandardCharsets.UTF_8)
}

/**
 * Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
 */
fun String.toBase64(): String {
    val data = this.toByteArray(StandardCharsets.UTF_8)
    return Base64.encodeToString(data, Base64.DEFAULT)
}

/**
 * Collects up to two upper-cased first letters, e.g. "ab cd ef" gives "AB". Runs of whitespace
 * yield empty words, whose substring call throws; the catch skips them.
 */
fun String.getAutoPayShortName(): String {
    var result = ""

    if (this.isNotEmpty()) {
        val words = this.split("\\s".toRegex())
        for (name in words) {
            if (result.length < 2) {
                try {
                    result = result.plus(name.substring(0, 1).uppercase(Locale.ROOT))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    return result

}

/**
 * Compares a "yyyy-MM-dd" date with today's midnight: 0 days gives the "today" resource, 1 gives
 * "tomorrow", and any other count, past dates included, gives a formatted date.
 */
fun String.toDateFormat(language: String, context: Context): String {
    val calendar = Calendar.getInstance()
    calendar[Calendar.MILLISECOND] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.HOUR_OF_DAY] = 0
    val currentDate = calendar.time
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    try {
        val date = sdf.parse(this)
        if (date != null) {
            val difference = date.time - currentDate.time
            // Rounding absorbs a daylight-saving hour, e.g. a 23-hour gap is 0.96 days, which
            // rounds to 1.
            return when ((difference.toDouble() / TimeUnit.DAYS.toMillis(1)).roundToInt()) {
                0 -> {
                    LocalHelper.getLocalizedString(context, R.string.today, language)
                }
                1 -> {
                    LocalHelper.getLocalizedString(context, R.string.tomorrow, language)
                }

                else -> {
                    val calendar2 = Calendar.getInstance()
                    calendar2.time = date

                    if (calendar2[Calendar.YEAR] != calendar[Calendar.YEAR]) {
                        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date).toString()
                    } else {
                        val pattern = when (language) {
                            "en" -> "MMMM d"
                            "uk" -> "d MMMM"
                            else -> "MMMM d"
                        }
                        SimpleDateFormat(pattern, Locale.getDefault()).format(date).toString()
                    }

                }
            }
        }
    } catch (e: Exception) {
        // An unparseable input throws ParseException, is caught here, and the receiver comes back
        // unchanged.
        e.printStackTrace()
    }
    return this
}

/**
 * An empty string gives the current time; an unparseable one throws ParseException to the caller.
 */
fun String.toDate(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Date {
    if (this.isEmpty()) return Calendar.getInstance().time

    val sdf = SimpleDateFormat(pattern, Locale.getDefault())

    var date = sdf.parse(this)
    if (date == null) date = Calendar.getInstance().time


    return date
}

/**
 * An empty string gives 0; otherwise the result is epoch milliseconds in the device time zone.
 */
fun String.toUnixTime(pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): Long {
    if (this.isEmpty()) return 0

    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    val date = sdf.parse(this)
    return date?.time ?: 0
}

fun String.getDate(language: String): String {
    // The input pattern is parsed with Locale.US so that digits parse the same way on every
    // device.
    var date =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).parse(this)
    if (date == null) {
        date = Date()
    }
    val pattern = when (language) {
        "en" -> "MMMM d"
        "ru" -> "d MMMM"
        "uk" -> "d MMMM"
        else -> "MMMM d"
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(
        date
    ).toString()
}

fun String.getDateOnly(language: String): String {
    var date =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).parse(this)
    if (date == null) {
        date = Date()
    }
    val pattern = when (language) {
        "en" -> "MMMM d yyyy"
        "ru" -> "d MMMM yyyy"
        "uk" -> "d MMMM yyyy"
        else -> "MMMM d yyyy"
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(
        date
    ).toString()
}


fun String.getDateTime(language: String): String {
    var date =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).parse(this)
    if (date == null) {
        date = Date()
    }
    val pattern = when (language) {
        "en" -> "MMMM d yyyy, HH:mm"
        "ru" -> "d MMMM yyyy, HH:mm"
        "uk" -> "d MMMM yyyy, HH:mm"
        else -> "MMMM d yyyy, HH:mm"
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(date).toString()
}

/**
 * Same output as getDate.
 */
fun String.getDayMonth(language: String): String = getDate(language)


/**
 * If either side is empty the result is "", e.g. ("A", "B") gives "A / B".
 */
fun String.slash(stringB: String): String {
    if (this.isEmpty() || stringB.isEmpty()) {
        return ""
    }
    return "$this / $stringB"
}

/**
 * The last chunk may be shorter, e.g. "abcdefg" with size 3 gives ["abc", "def", "g"]. A size of
 * zero or less makes step throw IllegalArgumentException.
 */
fun String.splitBySize(size: Int): List<String> {
    val length = this.length
    val result = ArrayList<String>()
    for (i in 0 until length step size) {
        result.add(this.substring(i, min(length, i + size)))
    }
    return result
}

/**
 * Only the first occurrence of subString gets the span; if it is absent the text comes back
 * without a span.
 */
fun String.setSpan(span: Any, subString: String): Spannable {
    val sb = SpannableString(this)
    val idx1 = this.indexOf(subString)
    val idx2 = subString.length + idx1

    if (idx1 == -1) return sb
    sb.setSpan(span, idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return sb
}

/**
 * Removes whitespace first, so "4111 1111 1111 1111" matches Visa (13 or 16 digits starting with
 * 4). Mastercard needs 16 digits starting with 51–55 or 2221–2720.
 */
fun String.verifyBankCardType(): BankCardType {
    val visaRegex = Regex("^4[0-9]{12}(?:[0-9]{3})?\$")
    val masterCardRegex = Regex("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$")

    val value = this.replace("\\s".toRegex(), "")
    if (value.isEmpty()) return BankCardType.NONE


    return when {
        value.matches(visaRegex) -> {
            BankCardType.VISA
        }
        value.matches(masterCardRegex) -> {
            BankCardType.MASTER_CARD
        }
        else -> BankCardType.NONE
    }
}

/**
 * Only inputs longer than five characters are checked, using their first four characters; shorter
 * ones leave value empty and yield NONE.
 */
fun String?.verifyMaskCardType(): BankCardType {
    val visaRegex = Regex("^4\\d*")
    val masterCardRegex = Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[0-1]|2720)\\d*")

    var value = ""
    val cleanValue = this?.replace("\\s".toRegex(), "")

    if (cleanValue.isNullOrEmpty()) return BankCardType.NONE
    else if (cleanValue.length > 5) {
        value = cleanValue.substring(0, 4)
    }


    return when {
        value.matches(visaRegex) -> {
            BankCardType.VISA
        }
        value.matches(masterCardRegex) -> {
            BankCardType.MASTER_CARD
        }
        else -> BankCardType.NONE
    }
}

/**
 * Returns true when the text does not match the whole pattern.
 */
fun String.validateText(regex: String): Boolean {
    return !this.matches(Regex(regex))
}

fun String?.ifNullOrEmpty(defaultVal: () -> String): String {
    return if (this.isNullOrEmpty()) {
        defaultVal()
    } else this
}

/**
 * Being inline, the action may return from the caller's function.
 */
inline fun CharSequence.ifNotEmpty(action: CharSequence.() -> Unit) {
    if (this.isNotEmpty()) {
        action.invoke(this)
    }
}

fun String.isEmail(): Boolean {
    val regex = "^[\\w+-]+(\\.[\\w+-]+)*@[\\w-]+((\\.[\\w-]+)+)$"
    return this.matches(regex.toRegex())
}

/**
 * Each entry of the invalid_email_domains array is used as a regex fragment after "@". The address
 * is valid only if no entry matches its full domain.
 */
fun String.isValidDomain(resources: Resources): Boolean =
    resources.getStringArray(R.array.invalid_email_domains).toList()
        .find { this.matches("^\\S+@$it$".toRegex()) } == null

fun String.isContainsLetterOrDigit(): Boolean =
    this.find { it.isLetterOrDigit() } != null

/**
 * Keeps the last nine characters of inputs longer than ten characters, otherwise "".
 */
fun String?.shortCardMask(): String {
    return if (this != null && this.length > 10) {
        this.substring(this.length - 9)
    } else {
        ""
    }
}

/**
 * "12.5" becomes "13", because roundToInt rounds halves up. Non-numeric text throws
 * NumberFormatException.
 */
fun String.removeDecimal(): String {
    return this.toFloat().roundToInt().toString()
}

/**
 * "en" stays "en", "ug" maps to "uk", and any other code gives appLanguage.
 */
fun String.mapToAppLanguage(appLanguage: String = "uk"): String {
    return if (this == "en") "en"
    else if (this == "ug") "uk"
    else appLanguage
}

fun String.toDoubleOrZero() = toDoubleOrNull() ?: 0.0

fun String.toIntOrZero() = toIntOrNull() ?: 0

fun String.toPriceWithoutSymbol(): String {
    if (this.isEmpty()) return ""
    return try {
        StringBuilder(this).toString()
    } catch (e: Exception) {
        ""
    }
}

fun Boolean.toStr(): String {
    return if (this) "1" else "0"
}

/**
 * Whole numbers pass through, and positive fractions round up, e.g. "2.3" gives 3. Unparseable
 * text gives 0.
 */
fun String.toLimitInt(): Int {
    return this.toIntOrNull() ?: run {
        val float = this.toFloatOrNull() ?: return 0
        val int = float.toInt()
        if (float.equals(int.toFloat())) {
            int
        } else {
            int + 1
        }

    }
}

/**
 * Appends a space and the currency symbol resource, e.g. "100" gives "100 " plus that symbol.
 */
fun String?.toPrice(mContext: Context): String {
    if (this.isNullOrEmpty()) return ""
    return try {
        StringBuilder(this).append(" ").append(mContext.getString(R.string.uah_symbol))
            .toString()
    } catch (e: Exception) {
        ""
    }
}

/**
 * "monthly" in any case or "1MDTD" gives the monthly string. Otherwise the text is a day count:
 * "14" gives the weeks plural for 2, but "7" gives the days plural for 7. Non-numeric text throws
 * in parseInt and yields "".
 */
fun String?.toPeriod(mContext: Context): String {
    if (this.isNullOrEmpty()) return ""
    return try {
        when {
            this.lowercase(Locale.ROOT) == "monthly" || this == "1MDTD" -> mContext.getString(R.string.monthly)
            else -> {
                val days = Integer.parseInt(this)
                if (days % 7 == 0 && days > 7) {
                    mContext.resources.getQuantityString(
                        R.plurals.weeks_services_plural,
                        days / 7,
                        days / 7
                    )
                } else {
                    mContext.resources.getQuantityString(
                        R.plurals.days_services_plural,
                        days,
                        days
                    )
                }
            }
        }
    } catch (e: Exception) {
        ""
    }
}


/**
 * A null receiver gives defVal, but unparseable non-null text calls the String overload and gives
 * 0, not defVal.
 */
fun String?.toIntOrZero(defVal: Int = 0): Int {
    if (this != null) {
        return this.toIntOrZero()
    }

    return defVal
}

/**
 * Drops one leading zero, then keeps at most nine characters, e.g. "0501234567" gives "501234567".
 */
fun String.matchPhoneNumber(editText: CallMeBackEditText): String {
    var cleanNumber = this
    if (cleanNumber.startsWith("0")) {
        cleanNumber = cleanNumber.substring(1)
    }

    if (cleanNumber.length > 9) {
        cleanNumber = cleanNumber.substring(0, 9)
    }
    return cleanNumber
}

/**
 * "3.0" gives "3", "3.456" gives "3.46", and unparseable text gives "". Locale.US keeps the
 * decimal point a dot.
 */
fun String.toIntOrFloatWithTwoDecimals() = this.toFloatOrNull()
    ?.let {
        it.toInt().takeIf { int -> it == int.toFloat() }?.toString() ?: String.format(
            Locale.US,
            "%.2f",
            it
        )
    } ?: ""


/**
 * An empty or unparseable period leaves only the prefix and a trailing space.
 */
fun String.mapForPeriod(ctx: Context) =
    "${ctx.getString(R.string.for_period)} ${toPeriod(ctx)}"
