/*
 * Provides a one-time-code entry widget: a row of EditText cells laid out by a ConstraintLayout,
 * with a hidden error TextView underneath. XML attributes can change the cell count, filter
 * length, size, text size, colour and margin before the cells are built. One shared selectedIndex
 * is the cursor for every listener. Typing fills the current cell and moves forward, delete clears
 * it or steps back, and a touch refocuses the selected cell rather than the touched one. After
 * each text change, any error styling is removed and the validator callback is told whether the
 * last cell holds text.
 */
package com.cysania.alrarel2.ui.diya

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.getOtpAttrColor
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.showKeyboard
import com.cysania.alrarel2.utils.extensions.splitBySize
import com.google.android.material.internal.TextWatcherAdapter
import org.jetbrains.anko.dip

@SuppressLint("ClickableViewAccessibility")
class OtpInputView : LinearLayout {

    /**
     * Without attributes, initView builds the cells from the default field values below. Kotlin
     * runs those field initializers, including the listeners, before any secondary constructor
     * body.
     */
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(attrs)
    }

    /**
     * Sets how many cells initView creates. Changing it after construction does not add or remove
     * cells.
     */
    private var otpLength: Int = 6
    private var cellFilterLength: Int = 1
    /**
     * cellWidth and cellHeight are converted with dip() in createCellView, while cellTextSize is
     * applied in sp.
     */
    private var cellWidth: Int = 48
    private var cellHeight: Int = 48
    private var cellTextSize: Float = 14f
    private var cellTextColor: Int = Color.BLACK
    @DrawableRes
    private var cellBackground: Int = R.drawable.selector_otp_cell
    @DrawableRes
    private var cellErrorBackground: Int = R.drawable.state_otp_cell_error

    /**
     * Index of the cell that receives input. The text, key and touch handlers and setOtpText all
     * read or move it.
     */
    private var selectedIndex: Int = 0
    private val cellViewList = mutableListOf<EditText>()
    private var onInputValidator: (Boolean) -> Unit = {}
    private var isError: Boolean = false
    private var errorTextView: TextView? = null
    private var errorTextSize: Float = 11f
    private var viewMargin: Int = 24

    /**
     * Stores the callback that checkInputValidate invokes after every text change. A later call
     * replaces the earlier callback.
     */
    fun onInputValidate(onInputValidator: (Boolean) -> Unit) {
        this.onInputValidator = onInputValidator
    }

    /**
     * Joins every cell's text in cell order. An empty cell adds nothing, so a gap produces a
     * shorter string rather than a placeholder.
     */
    val otpCode: String
        get() = buildString {
            cellViewList.forEach {
                append(it.text)
            }
        }

    /**
     * Applies the error background to every cell and shows the message. The next text change in
     * any cell reverts both through checkError.
     */
    fun setError(text: String) {
        isError = true
        cellViewList.forEach {
            it.background = AppCompatResources.getDrawable(context, cellErrorBackground)
        }
        errorTextView?.text = text
        errorTextView?.show()
    }

    private fun initView(attrs: AttributeSet? = null) {
        attrs?.let {
            obtainAttributes(it)
        }
        orientation = VERTICAL
        val wrapper = ConstraintLayout(context)
        // The cells are added to the wrapper and to cellViewList in the same order, so list index
        // matches left-to-right position.
        for (i in 1..otpLength) {
            val cellView = createCellView()
            wrapper.addView(cellView)
            cellViewList.add(cellView)
        }
        addView(wrapper, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setConstraint(wrapper)
        errorTextView = createErrorTextView()
        addView(errorTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun obtainAttributes(attrs: AttributeSet) {
        // The cell size, text size, colour and margin are read as plain numbers with getInteger
        // and getFloat. recycle runs once all values are copied into fields.
        context.obtainStyledAttributes(attrs, R.styleable.OtpInputView).apply {
            otpLength = getInteger(R.styleable.OtpInputView_otp_length, otpLength)
            cellFilterLength =
                getInteger(R.styleable.OtpInputView_cellFilterLength, cellFilterLength)
            cellWidth = getInteger(R.styleable.OtpInputView_cellWidth, cellWidth)
            cellHeight = getInteger(R.styleable.OtpInputView_cellHeight, cellHeight)
            cellTextSize = getFloat(R.styleable.OtpInputView_cellTextSize, cellTextSize)
            cellTextColor = getInteger(R.styleable.OtpInputView_cellTextColor, cellTextColor)
            viewMargin = getInteger(R.styleable.OtpInputView_viewMargin, viewMargin)
        }.recycle()
    }

    private fun createErrorTextView(): TextView {
        val textView = TextView(context)
        textView.textSize = errorTextSize
        textView.setTextColor(context.getOtpAttrColor(R.styleable.OtpInputView_otp_error_text_color))
        // The error text stays GONE, so it takes no space until setError shows it.
        textView.visibility = View.GONE
        return textView
    }

    private fun createCellView(): EditText {
        val cellView = EditText(context)
        // Each cell needs a unique id because setConstraint connects cells by id.
        cellView.id = View.generateViewId()
        cellView.width = cellView.context.dip(cellWidth)
        cellView.height = cellView.context.dip(cellHeight)
        cellView.background = AppCompatResources.getDrawable(cellView.context, cellBackground)
        cellView.gravity = Gravity.CENTER
        // The length filter caps each cell at cellFilterLength characters, which is also the
        // length handleTextInput treats as full.
        cellView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cellFilterLength))
        cellView.inputType = InputType.TYPE_CLASS_NUMBER
        cellView.setTextSize(TypedValue.COMPLEX_UNIT_SP, cellTextSize)
        cellView.setTextColor(cellTextColor)
        cellView.addTextChangedListener(textListener)
        cellView.setOnTouchListener(touchListener)
        cellView.setOnKeyListener(onKeyListener)
        return cellView
    }

    private val textListener = object : TextWatcherAdapter() {
        // This also fires for programmatic setText(""), so clearing a cell resets error styling
        // and re-reports validity.
        override fun afterTextChanged(s: Editable) {
            handleTextInput(s.toString())
            checkError()
            checkInputValidate()
        }
    }

    private val touchListener = OnTouchListener { _, _ ->
        handleTouch()
        // Returning true consumes the touch. The touched cell does not take focus itself, and
        // handleTouch moves focus to the selected cell instead.
        return@OnTouchListener true
    }

    private val onKeyListener = OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            handleDelBtn()
        }
        // Returning false lets the EditText still process the key after handleDelBtn has run.
        false
    }

    private fun handleTextInput(str: String) {
        if (str.isNotEmpty()) {
            // Checks the selected cell rather than s. With cellFilterLength 1, typing "7" makes
            // the length 1, so focus moves on to the next cell.
            if (cellViewList[selectedIndex].text.length == cellFilterLength) {
                switchNext()
            } else {
                updateCurrent()
            }
        }
    }

    private fun checkError() {
        if (isError) {
            cellViewList.forEach {
                it.background = AppCompatResources.getDrawable(context, cellBackground)
            }
            errorTextView?.hide()
            isError = false
        }
    }

    private fun checkInputValidate() {
        onInputValidator.invoke(
            selectedIndex == otpLength - 1
                    && cellViewList[selectedIndex].text.isNotEmpty()
        )
    }

    private fun handleTouch() {
        cellViewList[selectedIndex].requestFocus()
        cellViewList[selectedIndex].isActivated = true
        context.showKeyboard(cellViewList[selectedIndex])
    }

    private fun handleDelBtn() {
        // If the current cell is already empty, delete moves back and clears the previous cell.
        // Otherwise it empties the current cell and the cursor stays put.
        if (cellViewList[selectedIndex].text.isNullOrEmpty()) {
            switchPrevious()
        } else {
            clearCurrent()
        }
    }

    private fun clearCurrent() {
        if (selectedIndex < cellViewList.size && selectedIndex >= 0) {
            cellViewList[selectedIndex].requestFocus()
            cellViewList[selectedIndex].isActivated = true
            cellViewList[selectedIndex].setText("")
        }
    }

    private fun updateCurrent() {
        if (selectedIndex < cellViewList.size && selectedIndex >= 0) {
            cellViewList[selectedIndex].requestFocus()
            cellViewList[selectedIndex].isActivated = true
        }
    }

    private fun setConstraint(constraintLayout: ConstraintLayout) {
        for (i in 0 until otpLength) {
            // Each pass clones the current constraints, adds this cell's links and applies them,
            // so earlier links are kept. The first cell is anchored only to the parent start and
            // the last only to the parent end. Middle cells are chained to both neighbours.
            ConstraintSet().run {
                clone(constraintLayout)
                when (i) {
                    0 -> {
                        connect(cellViewList[i].id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    }
                    otpLength - 1 -> {
                        connect(cellViewList[i].id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    }
                    else -> {
                        connect(cellViewList[i].id, ConstraintSet.START, cellViewList[i - 1].id, ConstraintSet.END)
                        connect(cellViewList[i].id, ConstraintSet.END, cellViewList[i + 1].id, ConstraintSet.START)
                    }
                }
                applyTo(constraintLayout)
            }
        }
    }

    private fun switchNext() {
        cellViewList[selectedIndex].isActivated = true
        // When the cursor is already on the last cell, it does not advance. Instead focus is
        // dropped and the keyboard hidden, ending entry.
        if (selectedIndex < cellViewList.size - 1) {
            ++selectedIndex
            if (selectedIndex < cellViewList.size && selectedIndex >= 0) {
                cellViewList[selectedIndex].requestFocus()
                cellViewList[selectedIndex].isActivated = true
            }
        } else {
            cellViewList[selectedIndex].clearFocus()
            context.hideKeyboard(cellViewList[selectedIndex])
        }
    }

    private fun switchPrevious() {
        // At index 0 the cursor cannot move back, so the first cell is just refocused and emptied.
        if (selectedIndex > 0) {
            cellViewList[selectedIndex].isActivated = false
            --selectedIndex
        }
        if (selectedIndex < cellViewList.size && selectedIndex >= 0) {
            cellViewList[selectedIndex].requestFocus()
            cellViewList[selectedIndex].isActivated = true
            cellViewList[selectedIndex].setText("")
        }
    }

    private fun clearCellViews() {
        cellViewList.forEach {
            it.setText("")
        }
    }

    fun setOtpText(otpText: String) {
        // Clearing fires the text listener once per cell, but handleTextInput ignores empty text,
        // so the cursor is reset explicitly on the next line.
        clearCellViews()
        selectedIndex = 0
        if (otpText.isNotEmpty()) {
            // Input is cut to cellViewList.size * cellFilterLength characters before splitting.
            // Each setText fires the text listener, which advances selectedIndex once a cell is
            // full. So with 6 cells of length 1, "123456" ends on index 5, the keyboard hidden and
            // the validator given true.
            otpText.take(cellViewList.size * cellFilterLength).splitBySize(cellFilterLength)
                .forEachIndexed { index, s ->
                    cellViewList[index].setText(s)
                }
        } else {
            // An empty string leaves every cell blank and focuses the first one.
            updateCurrent()
        }
    }
}
