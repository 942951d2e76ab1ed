/*
 * Checks the text fields of a campus form and reports problems as message strings from string
 * resources, with an empty string meaning no error. Text watchers check initials and a contact
 * message as the user types. The student ID has a Latin-letter watcher, an input filter that
 * shapes typed text into the form "АБ №12345678", and a final regex check. Required initials
 * fields mark their layouts with an error. validateInitials then reads those layouts'
 * isErrorEnabled flags, so errors set by other code on the same layouts also block it.
 */
package com.cysania.alrarel2.ui.campus

import android.os.Build
import android.text.InputFilter
import android.util.Patterns
import android.widget.EditText
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.view.edittext.bank_card.AppTextInputLayout
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.google.android.material.textfield.TextInputLayout
import kotlin.text.Regex

class CampusFieldsValidator(
    private val manageResources: ManageResources
) {

    fun createInitialsTextWatcher(error: (String) -> Unit): SimpleTextWatcher =
        object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val initials = s?.toString().orEmpty()

                // Each character must be in the Cyrillic block or the listed punctuation. An empty
                // field passes, because all() is true on an empty string.
                val isCorrect = initials.all { it in allowedInitialsSymbols }

                when (isCorrect) {
                    false -> {
                        error(manageResources.string(R.string.campus_cyrillic_error_text))
                    }

                    true -> {
                        error(NO_ERROR)
                    }
                }
            }
        }

    fun createContactUsTextWatcher(error: (String) -> Unit): SimpleTextWatcher =
        object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val text = s?.toString().orEmpty()

                val isContainsLinks = Patterns.WEB_URL.matcher(text).find()

                // Links are checked before length, so a 1200-character text with a URL reports the
                // link message. Without a link, 1000 characters pass and 1001 fail.
                when {
                    isContainsLinks -> {
                        error(manageResources.string(R.string.campus_links_error_text))
                    }

                    text.length > CONTACT_US_INPUT_MAX_CHARACTER_COUNT -> {
                        error(manageResources.string(R.string.campus_contact_us_error_text))
                    }

                    else -> error(NO_ERROR)
                }
            }
        }

    fun validateStudentId(studentId: String, error: (String) -> Unit) {
        // The Latin check comes first, so "AB №12345678" gets the Cyrillic message, not the format
        // message. "АБ12345678" fails the format check because it has no №. "АБ №12345678" passes,
        // and \s? allows at most one space before №.
        val hasLatins = Regex("[a-zA-Z]").containsMatchIn(studentId)
        val isCorrect =
            Regex(if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O)
                STUDENT_ID_PATTERN_LOW_API else STUDENT_ID_PATTERN).matches(studentId)

        val errorText = when {
            hasLatins -> manageResources.string(R.string.campus_studentid_error_cyrillic_text)
            !isCorrect -> manageResources.string(R.string.campus_studentid_input_incorrect_text)
            else -> NO_ERROR
        }

        error(errorText)
    }

    fun validateInitials(
        firstNameInput: Pair<EditText, AppTextInputLayout>,
        lastNameInput: Pair<EditText, AppTextInputLayout>,
        surnameInputLayout: AppTextInputLayout
    ) : Boolean {

        // Only the first and last names are required, but the surname layout's existing error
        // state still counts in the result.
        checkObligatoryFields(firstNameInput.first, firstNameInput.second)
        checkObligatoryFields(lastNameInput.first, lastNameInput.second)

        return checkIfAllInitialsValidated(
            firstNameInput.second,
            lastNameInput.second,
            surnameInputLayout
        )
    }

    fun setStudentIdTextWatcher(editText: EditText, onError: (Boolean) -> Unit) {
        editText.doOnTextChanged { s ->
            onError(s != null && Regex("[a-zA-Z]").containsMatchIn(s))
        }
    }

    // Shapes the input into two uppercase letters, the number sign and up to eight digits.
    @Suppress("ComplexCondition")
    fun setStudentIdInputFilter(editText: EditText) {
        // The lambda returns the replacement for the inserted text: null keeps the source as
        // typed, and "" rejects it.
        editText.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val spaceToNumberRegex = Regex("""\s*[A-Za-zА-Яа-яІіЄєЇї]{2}\s*№\s*[0-9]{0,8}\s*""")

            val formattedInput = when {
                // Pasted text like "ab № 123" becomes "ab №123", with one space before № and none
                // after it.
                source.contains(spaceToNumberRegex) ->
                    source.subSequence(0, source.indexOf(NUMBER_SYMBOL)).toString().trim() + " " +
                            NUMBER_SYMBOL + source.subSequence(
                        source.indexOf(NUMBER_SYMBOL) + 1,
                        source.length
                    ).toString().trim()

                else -> source.toString()
            }

            val letterCount =
                editText.text?.count { it.isLetter() } ?: 0

            // Indexes 0–1 hold the letters, 2 the space, 3 the №, and digits start at 4.
            val hasSelectionInsideLettersBlock = (editText.selectionStart < LETTERS_BLOCK_END)
            val allLettersAlreadyEntered = (letterCount >= LETTERS_BLOCK_END)
            when {
                hasSelectionInsideLettersBlock && !allLettersAlreadyEntered -> {

                    when {
                        formattedInput.contains(Regex(LETTERS_PATTERN)) -> {
                            when {
                                // With one letter already typed, typing "b" after "A" inserts "B
                                // №", so the text becomes "AB №" and the cursor lands at index 4,
                                // the start of the digits block.
                                editText.text?.length == 1 -> {
                                    formattedInput.uppercase() + " $NUMBER_SYMBOL"
                                }

                                else -> {
                                    formattedInput.uppercase()
                                }
                            }
                        }

                        else -> {
                            ""
                        }
                    }
                }

                else -> {

                    // Counts digits over the whole current text, so once 8 are present every
                    // further insertion is rejected.
                    val digitsCount = editText.text?.count { it.isDigit() } ?: 0

                    val hasSelectionInsideDigitsBlock =
                        editText.selectionStart >= DIGITS_BLOCK_START

                    val allDigitsEntered =
                        (digitsCount == MAX_DIGITS_AMOUNT || digitsCount > MAX_DIGITS_AMOUNT)

                    when {

                        hasSelectionInsideDigitsBlock && !allDigitsEntered -> {
                            when {
                                formattedInput.contains(Regex(DIGITS_PATTERN)) -> {
                                    // The source is accepted unchanged here, not the reformatted
                                    // paste.
                                    null
                                }

                                else -> ""
                            }
                        }

                        else -> ""
                    }
                }
            }
        })
    }

    fun checkForRuDomain(email: String): Boolean {
         manageResources.stringArray(R.array.invalid_email_domains).forEach {
            val regex = Regex("^\\S+@$it\$")
            if (email.matches(regex)) {
                return false
            }
        }
        return true
    }

    fun checkEmailCorrectness(email: String, error: (String) -> Unit) {
        // The whole address must match the platform email pattern, not just part of it.
        when (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            false -> {
                error(manageResources.string(R.string.campus_unsupported_email_error_text))
            }

            true -> {
                error(NO_ERROR)
            }
        }
    }

    fun checkObligatoryFields(editText: EditText, inputLayout: TextInputLayout) {
        // This only sets an error and never clears one, so a layout stays flagged until other code
        // resets it.
        if (editText.text.isNullOrBlank()) {
            inputLayout.isErrorEnabled = true
            inputLayout.error =
                manageResources.string(R.string.campus_obligatory_field_text)
        }
    }

    private fun checkIfAllInitialsValidated(
        vararg inputLayout: AppTextInputLayout
    ): Boolean {
        // Returns false at the first layout with its error enabled. It is true when none are
        // enabled, or when no layouts are passed.
        inputLayout.forEach {
            if (it.isErrorEnabled) {
                return false
            }
        }
        return true
    }

    /**
     * Built once per instance at construction. The `in` check in the initials watcher does a
     * linear search over this list.
     */
    private val allowedInitialsSymbols =
        CharRange(
            start = CYRILLIC_START, endInclusive = CYRILLIC_END
        ).toList() +
                listOf(
                     ' ',
                     null,
                     APOSTROPHE,
                     LEFT_SINGLE_QUOTATION_MARK,
                     RIGHT_SINGLE_QUOTATION_MARK,
                     MODIFIER_LETTER_APOSTROPHE,
                     HYPHEN
                )

    companion object {

        private const val NO_ERROR = ""

        private const val APOSTROPHE = 0x0027.toChar()

        private const val RIGHT_SINGLE_QUOTATION_MARK = 0x2018.toChar()

        private const val LEFT_SINGLE_QUOTATION_MARK = 0x2019.toChar()

        private const val MODIFIER_LETTER_APOSTROPHE = 0x02BC.toChar()

        private const val HYPHEN = 0x002D.toChar()

        private const val CYRILLIC_START = 0x0400.toChar()

        private const val CYRILLIC_END = 0x04FF.toChar()

        private const val STUDENT_ID_PATTERN = "^\\p{IsCyrillic}{2}\\s?№\\d{8}$"

        private const val STUDENT_ID_PATTERN_LOW_API =
            "^[А-Яа-яІіЄєЇї]{2}\\s?№\\d{8}$"

        private const val LETTERS_BLOCK_END = 2

        private const val DIGITS_BLOCK_START = 4

        private const val DIGITS_PATTERN = """\d"""

        private const val LETTERS_PATTERN = """[A-Za-zА-Яа-яІіЄєЇї]"""

        private const val NUMBER_SYMBOL = "№"

        private const val CONTACT_US_INPUT_MAX_CHARACTER_COUNT = 1000

        // Matches the \d{8} count required by both student ID patterns.
        private const val MAX_DIGITS_AMOUNT = 8
    }
}
