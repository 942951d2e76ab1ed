/*
 * Formatting and validation helpers for bank-card input fields. The formatters insert or strip the
 * expiry delimiter. Each validator returns a localized error string, or null when the field is
 * valid or empty.
 */
package com.cysania.alrarel2.redesign.utils.extension

import android.content.Context

import com.cysania.alrarel2.R
import com.cysania.alrarel2.redesign.utils.END_VALID_YEAR
import com.cysania.alrarel2.redesign.utils.EXP_DATE_LENGTH_WITHOUT_DELIMITER
import com.cysania.alrarel2.redesign.utils.PAN_LENGTH_WITHOUT_DELIMITER
import com.cysania.alrarel2.redesign.utils.START_VALID_YEAR
import com.cysania.alrarel2.ui.compose.card_saving.BankCardColors
import com.cysania.alrarel2.utils.LuhnCardValidator

/**
 * Inserts " / " after the month, so "1225" becomes "12 / 25" and "12" becomes "12 / ". A single
 * character such as "1" is returned as is.
 */
fun String.formatExpireDate(): String {
    return when {
        length >= 2 ->
            "${substring(0, 2)} / ${substring(2)}"

        else -> this
    }
}

/**
 * Only strings longer than four characters change, keeping the first two and the last two, so "12
 * / 25" becomes "1225".
 */
fun String.formatExpiredDate(): String {
    return when {
        this.length > EXP_DATE_LENGTH_WITHOUT_DELIMITER -> {"${this.substring(0, 2)}${this.substring(this.length - 2, this.length)}"}
        else -> this
    }
}

/**
 * Uses the same split as formatExpireDate but with a hyphen, so "1225" becomes "12-25".
 */
fun String.convertExpiredDate(): String {
    return when {
        length >= 2 ->
            "${substring(0, 2)}-${substring(2)}"

        else -> this
    }
}

fun String.getCardColor(bankCardColors: BankCardColors) = if (isEmpty()) bankCardColors.hintColor else bankCardColors.textColor

fun String.validateCardNumberField(context: Context): String? {
    val pan = replace(" ", "")
    // Spaces are stripped first. A PAN shorter than 16 digits gets the length error before the
    // Luhn check runs, and an empty field returns null.
    return when {
        pan.isNotEmpty() && pan.length < PAN_LENGTH_WITHOUT_DELIMITER -> context.getString(R.string.validate_error_pan_length)
        pan.isNotEmpty() && !LuhnCardValidator.isValidCreditCardNumber(pan) -> context.getString(R.string.validate_error_pan)
        else -> null
    }
}

fun String.validateExpireDateField(context: Context): String? {
    val validMonth = (1..12).map { if (it < 10) "0$it" else "$it" }
    val validYear = (START_VALID_YEAR..END_VALID_YEAR)
    val expDate = this
    // The date is valid only with exactly four characters, month 01 to 12 and year 22 to 99.
    // "0525" passes, while "1325" or "052" give the date error.
    return when {
        expDate.length == EXP_DATE_LENGTH_WITHOUT_DELIMITER &&
                (validMonth.contains(expDate.substring(0, 2)) && validYear.contains(expDate.substring(2).toInt()))
        -> null

        expDate.isNotEmpty() -> context.getString(R.string.validate_error_date)
        else -> null
    }
}

fun String.validateCardNameField(context: Context): String? {
    val regex = "^[\\p{L} ,.'\\d-_()*]+$"
    return when {
        this.isNotEmpty() && !this.matches(Regex(regex)) -> context.getString(R.string.validate_error_name)
        else -> null
    }
}
