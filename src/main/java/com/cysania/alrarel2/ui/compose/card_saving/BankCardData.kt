/*
 * Holds the card form's values as an immutable record whose setters return changed copies, so
 * callers must keep the returned instance. The card number lives in four groups of up to four
 * characters, which getCardNumber joins and isCorrectData checks before saving.
 */
package com.cysania.alrarel2.ui.compose.card_saving

data class BankCardData(
    val cardName: String = "",
    val cardNumber1: String = "",
    val cardNumber2: String = "",
    val cardNumber3: String = "",
    val cardNumber4: String = "",
    val expiredDate: String = "",
    val cvv: String = ""
) {
    fun getCardNumber() = cardNumber1 + cardNumber2 + cardNumber3 + cardNumber4

    fun hiddenCvvValue(isVisible: Boolean): String {
        return if (isVisible) {
            cvv
        } else {
            // Masks each character, so "123" becomes "***" and an empty CVV stays empty.
            cvv.map { "*" }.joinToString("")
        }
    }

    fun isCorrectData(): Boolean {
        val isCorrectCardNumber = getCardNumber().isNotEmpty()
        val isCorrectExpiredDate = expiredDate.isNotEmpty()
        val isCorrectCVV = cvv.isNotEmpty()

        val isCorrectEntryFields = isCorrectCardNumber && isCorrectExpiredDate && isCorrectCVV

        // trimEnd drops the padding from setBankCardNumber: "12345" is stored as "1234" and "5
        // ", joins to "12345   " and trims to 5 characters, which fails.
        val correctCardNumber = getCardNumber().trimEnd().length == 16
        // Exactly four characters, so an entry with a separator such as "12/25" fails.
        val correctExpiredDate = expiredDate.length == 4
        val correctCVV = cvv.length == 3

        return isCorrectEntryFields && correctCardNumber && correctExpiredDate && correctCVV
    }

    fun setBankCardNumber(cardNumber: String): BankCardData {
        // Split into groups of four, padding the last group with spaces
        val chunks = cardNumber.chunked(4) { chunk ->
            chunk.padEnd(4).toString()
        }
        // For "1234567890" the groups are "1234", "5678", "90  " and "". Any characters past
        // sixteen form a fifth chunk that is dropped.
        return copy(
            cardNumber1 = chunks.getOrNull(0).orEmpty(),
            cardNumber2 = chunks.getOrNull(1).orEmpty(),
            cardNumber3 = chunks.getOrNull(2).orEmpty(),
            cardNumber4 = chunks.getOrNull(3).orEmpty()
        )
    }

    fun setCardName(cardName: String): BankCardData {
        return copy(
            cardName = cardName
        )
    }

    fun setCvv(cvv: String): BankCardData {
        return copy(
            cvv = cvv
        )
    }

    fun setExpiredDate(expiredDate: String): BankCardData {
        return copy(
            expiredDate = expiredDate
        )
    }
}
