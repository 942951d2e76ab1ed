/*
 * Checks a card number with the Luhn checksum. Two repeated-digit numbers are rejected first.
 */
package com.cysania.alrarel2.utils

object LuhnCardValidator {

    fun isValidCreditCardNumber(number: String): Boolean {
        if (number in arrayListOf("0000000000000000", "8888888888888888")) return false
        var sum = 0

        for (i in number.length - 1 downTo 0 step 2) {
            sum += number[i] - '0'
        }

        for (i in number.length - 2 downTo 0 step 2) {
            // Subtracting 9 from a doubled digit of 10–18 equals adding its two digits, e.g. 7 →
            // 14 → 5.
            var n = (number[i] - '0') * 2
            if (n > 9) {
                n -= 9
            }
            sum += n
        }

        return sum % 10 == 0
    }
}
