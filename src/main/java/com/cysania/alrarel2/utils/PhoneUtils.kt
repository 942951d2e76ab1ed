/*
 * Normalises, formats and classifies Ukrainian phone numbers as digit strings, and reads a single
 * column from a contact row. isUkrainianMobileNumber and isAlrarelNumber test a number against
 * operator prefixes in several written forms. buildSpacesFormattedPhoneNumber and
 * formatPhoneNumberForBusinessLogic use the first of these tests to decide whether to reshape a
 * number.
 */
package com.cysania.alrarel2.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

fun buildSpacesFormattedPhoneNumber(phoneNumber: String): String {
    var formattedNumber = phoneNumber
    // Example: "0931234567" becomes "093 123 45 67", and "380931234567" becomes "38 093 123 45
    // 67", since the greedy first group takes whatever precedes the last ten digits.
    if (isUkrainianMobileNumber(phoneNumber)) {
        formattedNumber = if (phoneNumber.length > 10) {
            phoneNumber.replaceFirst(
                "(\\d+)(\\d{3})(\\d{3})(\\d{2})(\\d{2})".toRegex(),
                "$1 $2 $3 $4 $5"
            )
        } else {
            phoneNumber.replaceFirst(
                "(\\d{3})(\\d{3})(\\d{2})(\\d{2})".toRegex(),
                "$1 $2 $3 $4"
            )
        }
    }
    return formattedNumber
}

fun formatPhoneNumber(inputText: String): String {
    var formattedString = ""
    if (inputText.isNotEmpty()) {
        formattedString = inputText
        // The two length checks add the missing country digits: "80931234567" (11) gets "3" and
        // "0931234567" (10) gets "38", both giving "380931234567"; other lengths pass through
        // unchanged.
        if (formattedString.length == 11) {
            formattedString = "3$formattedString"
        }
        if (inputText.length == 10) formattedString = "38$inputText"
    }
    return formattedString
}

fun String.formatPhoneNumberForBusinessLogic(): String {
    var formatted = replace("(", "")
        .replace(")", "")
        .replace("-", "")
        .replace("+", "")
    formatted = formatted.replace(Regex("\\s"), "")
    // Example: "+38 (093) 123-45-67" is stripped to "380931234567" and returned as is, while "093
    // 123 45 67" becomes "0931234567" and then "380931234567".
    if (isUkrainianMobileNumber(formatted)) {
        if (formatted.startsWith("0")) {
            return "38$formatted"
        } else if (formatted.startsWith("8")) {
            return "3$formatted"
        }
    }
    return formatted
}

fun formatPhoneNumberFromContacts(inputText: String): String {
    var formatted = ""
    if (inputText.isNotEmpty()) {
        formatted = inputText.replace("[^0-9 ]", "")
        formatted = formatted.replace("[^0-9 ]".toRegex(), "")
        formatted = formatted.replace(" ", "")
    }
    return formatted
}

fun formatPhoneNumberFromContactsForCallMeBack(inputText: String): String? {
    var formatted = ""
    if (inputText.isNotEmpty()) {
        formatted = inputText.replace("[^0-9 ]", "")
        formatted = formatted.replace("[^0-9 ]".toRegex(), "")
        formatted = formatted.replace(" ", "")

        // Keeps only the last nine digits, so "+380931234567" ends as "931234567"; shorter input
        // is returned whole.
        if (formatted.length >= 9) {
            formatted = formatted.substring(formatted.length - 9)
        }
    }
    return formatted
}

@SuppressLint("Recycle")
fun getContactData(context: Context, contactUri: Uri, columnIndex: String): String {
    val projection: Array<String> = arrayOf(columnIndex)
    val result = ""
    // The projection names only the requested column, so the first row carries just that value.
    val cursor = context.contentResolver.query(contactUri, projection, null, null, null)


    cursor?.let {
        val resultResponse = if (it.moveToFirst()) {
            val columnIndex = it.getColumnIndex(columnIndex)
            it.getString(columnIndex)
        } else result
        it.close()
        // The cursor is closed before returning; a missing row or a null column value both yield
        // the empty string.
        return resultResponse ?: result
    }
    return result
}

fun isAlrarelNumber(number: String): Boolean {
    val regexList = listOf("063", "073", "093")
    regexList.forEach {
        // Accepts an optional +38 and/or 38, then the prefix either bare or in brackets, followed
        // by 3-2-2 digit groups split by space, dot or hyphen, or by seven plain digits; "(063)
        // 123-45-67" and "380631234567" both match.
        val regex =
            "^(?:\\+38)?(?:38)?(?:\\(${it}\\)[ .-]?[0-9]{3}[ .-]?[0-9]{2}[ .-]?[0-9]{2}|${it}[ .-]?[0-9]{3}[ .-]?[0-9]{2}[ .-]?[0-9]{2}|${it}[0-9]{7})\$"
        if (number.matches(regex.toRegex())) {
            return true
        }
    }
    return false
}

fun isUkrainianMobileNumber(number: String): Boolean {
    val regexList = listOf(
        "063",
        "073",
        "093",
        "050",
        "095",
        "099",
        "066",
        "067",
        "068",
        "096",
        "097",
        "098",
        "091",
        "092",
        "094",
        "075",
        "077",
    )
    regexList.forEach {
        // Unlike isAlrarelNumber, this also accepts a leading trunk "8", so "80931234567"
        // matches.
        val regex =
            "^(?:\\+38)?(?:38)?(?:8)?(?:\\(${it}\\)[ .-]?[0-9]{3}[ .-]?[0-9]{2}[ .-]?[0-9]{2}|${it}[ .-]?[0-9]{3}[ .-]?[0-9]{2}[ .-]?[0-9]{2}|${it}[0-9]{7})\$"
        if (number.matches(regex.toRegex())) {
            return true
        }
    }
    return false
}
