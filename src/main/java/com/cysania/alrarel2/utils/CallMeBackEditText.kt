/*
 * Phone-number input field that caps entry at nine characters and shows a clear icon at its end
 * while it holds text. Every constructor installs the icon, a text watcher and a touch listener.
 * The watcher trims overlong input and toggles the icon, and a tap released over the right-hand
 * compound padding empties the field.
 */
package com.cysania.alrarel2.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.cysania.alrarel2.R

class CallMeBackEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        setupClearButton()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupClearButton()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupClearButton()
    }


    private val maxPhoneNumberLength = 9
    private lateinit var mClearButtonImage: Drawable

    private fun setupClearButton() {
        // The icon is loaded once and reused by showClearButton; the non-null assertion throws if
        // the drawable cannot be loaded.
        mClearButtonImage = ResourcesCompat.getDrawable(resources, R.drawable.ic_clear, null)!!

        listenPhoneInput()

        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundPaddingRight includes a right-hand drawable's width, so the hit area is
                // the icon region at the right edge.
                if (event.x >= width - compoundPaddingRight) {
                    setText("")
                    setSelection(0)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    private fun listenPhoneInput() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val number = s.toString()
                matchPhoneNumberLength(number)
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!!.isEmpty()) hideClearButton()
                else {
                    showClearButton()
                    matchPhoneNumberLength(s.toString())
                }
            }
        })
    }

    private fun matchPhoneNumberLength(it: String) {
        // Input over nine characters drops one leading zero and then keeps the first nine:
        // 0501234567 becomes 501234567, and 1234567890 becomes 123456789.
        if (it.length > maxPhoneNumberLength) {
            var number = it
            if (it.startsWith("0")) {
                number = it.substring(startIndex = 1)
            }
            number = number.substring(0, maxPhoneNumberLength)
            // setText re-enters the watcher, but the new text is exactly nine long, so the length
            // check stops there.
            this.setText(number)
            this.setTextColor(resources.getColor(R.color.black))
            this.setSelection(number.length)
        }
    }

    private fun showClearButton() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mClearButtonImage, null)
    }

    private fun hideClearButton() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }
}
