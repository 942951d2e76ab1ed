/*
 * Filters what is typed into this name field, keeping only letters, digits, hyphen, apostrophe and
 * space, and shows a clear icon at the field's end while it holds text. Every constructor runs
 * setupClearButton, which loads the icon, attaches the filtering watcher and installs a touch
 * listener that empties the field. Emptying the field fires the watcher again, and that pass hides
 * the icon.
 */
package com.cysania.alrarel2.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.cysania.alrarel2.R

class NameEditText : AppCompatEditText {

    /**
     * Must be set before any text change reaches the watcher, because showClearButton reads it;
     * setupClearButton assigns it before calling listenPhoneInput.
     */
    private lateinit var mClearButtonImage: Drawable


    /**
     * Characters kept besides letters and digits, compared as one-character strings against each
     * typed char.
     */
    private val availableSigns = listOf("-", "'", " ")

    constructor(context: Context) : super(context) {
        setupClearButton()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupClearButton()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        setupClearButton()
    }

    private fun setupClearButton() {

        // Set in code, so it takes the place of any inputType given in XML; CAP_SENTENCES
        // capitalises the first letter of a sentence.
        this.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT

        mClearButtonImage = ResourcesCompat.getDrawable(resources,
            R.drawable.ic_clear, null)!!

        listenPhoneInput()

        // A touch at the trailing edge, where the clear icon sits, empties the field
        setOnTouchListener(OnTouchListener { _, event ->
            if (event.x >= (width - compoundPaddingRight)) {
                setText("")
                setSelection(0)
                return@OnTouchListener true
            } else {
                return@OnTouchListener false
            }
        })

    }


    private fun showClearButton() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mClearButtonImage, null)
    }

    private fun hideClearButton() {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }


    private fun listenPhoneInput() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                val str = s.toString()

                var isReplace = false
                val builder = StringBuilder()
                for (c in str) {
                    // Example: typing "Anna1!" keeps "Anna1" and sets isReplace because of the
                    // "!".
                    if (c.isLetterOrDigit() || availableSigns.contains(c.toString())) {
                        builder.append(c)
                    } else {
                        isReplace = true
                        builder.append("")
                    }
                }
                if (isReplace) {
                    // Replacing the Editable re-enters afterTextChanged with the filtered text;
                    // that pass finds nothing to drop, so isReplace stays false and the recursion
                    // stops.
                    s.replace(0, str.length, builder)
                }

                // Checked after filtering, so input made only of dropped characters leaves the
                // field empty and hides the icon.
                if (s.isEmpty()) {
                    hideClearButton()

                } else {
                    showClearButton()

                }
            }

        })
    }


}
