/*
 * Text helpers for Android views: reading and setting text through a TextInputLayout's inner
 * EditText, input filters for length and for a four-digit numeric field with a placeholder hint,
 * HTML parsing with styling stripped, and builders that attach clickable or custom spans to the
 * first occurrence of a substring. Both filter setters assign a fresh filters array, so whichever
 * runs last replaces the other.
 */
package com.cysania.alrarel2.utils.extensions

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.span.CustomSpan
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the localized own-number label when the receiver equals the phone number stored in default
 * shared preferences, otherwise returns the receiver as given.
 */
fun Context.getNotificationMsisdn(receiverMsisdn: String): String {
    return if (receiverMsisdn == PreferenceManager.getDefaultSharedPreferences(this).getUserPhoneNumber())
        getString(R.string.autopay_my_number)
    else receiverMsisdn
}

/**
 * These TextInputLayout helpers throw if the layout has no EditText attached.
 */
fun TextInputLayout.getText() = editText!!.text.toString()

fun TextInputLayout.isEmpty() = getText().isEmpty()

fun EditText.limitLength(maxLength: Int) {
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}

fun TextInputLayout.placeCursorToEnd() {
    editText!!.setSelection(editText!!.text.toString().length)
}

fun TextInputLayout.setText(text: String) {
    editText!!.setText(text)
}

fun TextInputLayout.setText(@StringRes text: Int) {
    editText!!.setText(text)
}

/**
 * Parses in compact mode, then drops only bold/italic, text color and highlight spans; other spans
 * such as links stay in the result.
 */
fun String.removeStylesFromHtml(): Spanned {
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val purgedText = SpannableStringBuilder(spanned)

    val spans = purgedText.getSpans(0, purgedText.length, Any::class.java)
    for (span in spans) {
        when (span) {
            is StyleSpan, // bold, italic, bold-italic
            is ForegroundColorSpan, // color
            is BackgroundColorSpan // highlight
            -> {
                purgedText.removeSpan(span)
            }
        }
    }

    return purgedText
}



/**
 * Limits input to four digits and treats text equal to hint as a placeholder that the first other
 * value typed replaces.
 */
fun EditText.setAutoHintFormatter(hint: String = "0") {
    filters = arrayOf(object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            if (source == null) return ""

            // Keep only numeric characters
            val builder = StringBuilder()
            for (i in 0 until source.length) {
                val char = source[i]
                if (char.isDigit()) {
                    builder.append(char)
                }
            }
            // Non-digits are dropped; a non-empty source with no digits yields an empty
            // replacement, rejecting it.
            var result: CharSequence = builder.toString()

            // Special handling for empty result from non-digit input
            if (result.isEmpty() && source.isNotEmpty()) return ""

            // Calculate what the final text length would be
            val destLength = dest?.length ?: 0
            // Length of dest after the replaced range is removed; e.g. dest "12" with "345"
            // inserted at the end gives 2, final length 5, so result is cut to "34".
            val newDestLength = destLength - (dend - dstart)
            val finalLength = newDestLength + result.length

            // Trim result if final length exceeds four digits
            if (finalLength > 4) {
                result = result.take(4 - newDestLength)
            }

            // Handle empty result cases
            if (result.isEmpty() && dest != null && dest.isNotEmpty() && dest.length == 1) {
                // Null keeps the source as InputFilter defines, so deleting the single remaining
                // character proceeds.
                return null
            }

            // Replace hint if needed
            return when {
                result != hint && (dest == null || dest.isEmpty()) -> result
                result != hint && dest != null && dest.isNotEmpty() && dest.toString() == hint -> {
                    // When the field holds only the hint, all text is replaced by the new digits
                    // and the cursor moved to the end; returning empty prevents a second
                    // insertion.
                    this@setAutoHintFormatter.setText(result)
                    this@setAutoHintFormatter.setSelection(this@setAutoHintFormatter.length())
                    ""
                }
                // Typing the hint into a field holding only the hint returns null, leaving the
                // source as typed.
                result == hint && dest != null && dest.isNotEmpty() && dest.toString() == hint -> null
                else -> result
            }
        }
    })
}

/**
 * Underlines clickableString, or all of srcString when it is empty, and runs onClick on tap; e.g.
 * "Read terms" with "terms" spans 5 to 10, first occurrence only.
 */
fun getClickableSpanString(
    srcString: String,
    clickableString: String = "",
    @ColorInt color: Int = Color.TRANSPARENT,
    flag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    onClick: () -> Unit
): SpannableString {

    val clickableSpanPrivacy = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            // Transparent means no override, keeping the link color the base class set.
            if (color != Color.TRANSPARENT) {
                ds.color = color
            }
        }
    }

    val clickableWord = clickableString.ifEmpty { srcString }

    val termIndex = srcString.indexOf(clickableWord)
    val termEndIndex = clickableWord.length + termIndex

    val spannable = SpannableString(srcString)
    spannable.setSpan(
        clickableSpanPrivacy,
        termIndex,
        termEndIndex,
        flag
    )
    return spannable
}

/**
 * Attaches span, plus a color span unless color is transparent, to the first occurrence of str and
 * returns this same string for chaining.
 */
fun SpannableString.setCustomSpan(
    str: String,
    span: CustomSpan,
    @ColorInt color: Int = Color.TRANSPARENT,
    flag: Int = 0
): SpannableString {
    val startIndex = this.indexOf(str)
    val endIndex = startIndex + str.length
    this.setSpan(span, startIndex, endIndex, flag)

    if (color != Color.TRANSPARENT)
        this.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    return this
}
