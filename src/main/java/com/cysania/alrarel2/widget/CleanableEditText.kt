/*
 * An edit text that keeps a prefix from its prefix attribute and shows a clear icon while more
 * than the prefix is entered. It reports through inputStatus whether the whole text is twelve
 * characters long. A text watcher restores the prefix and toggles the icon on each change. A touch
 * listener turns a release over the icon area into a reset.
 */
package com.cysania.alrarel2.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.cysania.alrarel2.R

class CleanableEditText : AppCompatEditText {

    private lateinit var mClearButtonImage: Drawable
    var prefix: String = ""
        private set
    lateinit var inputStatus: (status: Boolean) -> Unit

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CleanableEditText)
            val hint = ta.getString(R.styleable.CleanableEditText_prefix) ?: ""
            prefix = hint
            ta.recycle()
        }
        setText(prefix)
        selectionEnd

        mClearButtonImage = ResourcesCompat.getDrawable(resources, R.drawable.ic_clear, null)!!
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // Text shorter than the prefix is set back to the prefix. That setText calls
                    // this watcher again, and the second pass sees exactly the prefix and clears
                    // the icon.
                    if (length < prefix.length) setText(prefix)
                    else if (length == 0 || (toString() == prefix)) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                        if (this@CleanableEditText::inputStatus.isInitialized) inputStatus.invoke(false)
                    } else {
                        mClearButtonImage =
                            ResourcesCompat.getDrawable(resources, R.drawable.ic_clear, null)!!
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            mClearButtonImage,
                            null
                        )

                        if (this@CleanableEditText::inputStatus.isInitialized) {
                            inputStatus.run {
                                // True is reported only when the total length, prefix included, is
                                // twelve. Twelve characters gives true, while eleven or thirteen
                                // gives false.
                                if (length == 12) invoke(true)
                                else invoke(false)
                            }
                        }
                    }
                }
            }
        })

        // A tap on the clear icon at the end resets the text to the prefix
        setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundPaddingRight covers the right padding plus the drawable and its gap, so
                // this test catches a release over the clear icon.
                if (event.x >= (width - compoundPaddingRight)) {
                    setText(prefix)
                    setSelection(prefix.length)
                    return@OnTouchListener true
                }

            }
            false
        })
    }

    // Keeps the cursor out of the first four characters
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Only positions 0 to 11 are adjusted. Below 4 the cursor jumps to the end of the text, so
        // a tap at position 2 in a ten-character text moves it to 10. Positions from 12 on get the
        // default handling.
        if (null != text && selStart in 0..11) {
            setSelection(
                if (selStart < 4) text!!.length
                else selStart
            )
        } else super.onSelectionChanged(selStart, selEnd)
    }
}
