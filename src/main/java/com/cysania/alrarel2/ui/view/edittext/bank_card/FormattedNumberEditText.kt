package com.cysania.alrarel2.ui.view.edittext.bank_card

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.cysania.alrarel2.R

/**
 * Card number and expiry field of the card forms. It puts what is typed in the form the screens read: the number in
 * groups of four ("4111 1111 1111 1111"), the expiry (the field expiredDateInput) as "MM / YY"; the cursor stays at the end.
 */
class FormattedNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        doAfterTextChanged { s ->
            val digits = s.toString().filter(Char::isDigit)
            val text = if (id == R.id.expiredDateInput) digits.take(4).chunked(2).joinToString(" / ") else digits.take(16).chunked(4).joinToString(" ")
            if (text != s.toString()) s!!.replace(0, s.length, text).also { setSelection(text.length) }
        }
    }
}
