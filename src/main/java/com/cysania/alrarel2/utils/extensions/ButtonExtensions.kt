/*
 * Extension functions that restyle checkboxes, switch buttons, radio buttons and plain buttons by
 * setting tint lists, colours, backgrounds and checked or enabled state from colour resources and
 * theme attributes, plus a fade-in animation for buttons.
 */
package com.cysania.alrarel2.utils.extensions

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.widget.Button
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat

import com.cysania.alrarel2.R
import com.kyleduo.switchbutton.SwitchButton

@SuppressLint("ResourceAsColor")
fun CheckBox.activate() {
    CompoundButtonCompat.setButtonTintList(
        this,
        ColorStateList.valueOf(
            this.context.resources.getColor(
                R.color.yellow
            )
        )
    )
}

fun SwitchButton.applyColors() {
    // ColorStateList picks the first state set that matches, so index 0 of each colour array
    // applies when checked and index 1 when unchecked.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked)
    )
    val backColors = intArrayOf(
        context.getAttrColor(R.styleable.dark_colors_yellow_color),
        resources.getColor(R.color.blurred_balance_text))

    // The thumb gets the same colour in both states, so only the track colour changes on toggle.
    val thumbColors = intArrayOf(
        context.getAttrColor(R.styleable.dark_colors_switcher_thumb_color),
        context.getAttrColor(R.styleable.dark_colors_switcher_thumb_color)
    )
    setBackColor(ColorStateList(states, backColors))
    setThumbColor(ColorStateList(states, thumbColors))
}

@SuppressLint("ResourceAsColor")
fun CheckBox.inactivate() {
    CompoundButtonCompat.setButtonTintList(
        this,
        ColorStateList.valueOf(
            this.context.resources.getColor(
                R.color.grey
            )
        )
    )
}

@SuppressLint("RestrictedApi")
fun AppCompatRadioButton.makeDisable() {
    val lightGrey = this.context.getAttrColor(R.styleable.dark_colors_light_grey_text_color)
    isChecked = false
    supportButtonTintList = ColorStateList(
        arrayOf(
            intArrayOf(lightGrey, lightGrey)
        ), intArrayOf(lightGrey, lightGrey)
    )
}

@SuppressLint("RestrictedApi")
fun AppCompatRadioButton.makeEnable() {
    // Despite the name, this holds the yellow theme colour, used while the button is checked.
    val lightGrey = this.context.getAttrColor(R.styleable.dark_colors_yellow_color)
    isChecked = true
    supportButtonTintList = ColorStateList(
        arrayOf(
            intArrayOf(lightGrey, lightGrey)
        ), intArrayOf(lightGrey, lightGrey)
    )
}


fun Button.setEnabledStylish(isEnable: Boolean) {
    // The enabled and clickable flags change even when context is null below; only the colours and
    // background are skipped then.
    this.isEnabled = isEnable

    this.isClickable = isEnable
    val ctx = this.context?.applicationContext ?: return
    if (isEnable) {
        this.setTextColor(ContextCompat.getColor(ctx, R.color.black))
        this.background = ContextCompat.getDrawable(ctx, R.drawable.rounded_button_yellow)
    } else {
        this.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey_color))
        this.background = ContextCompat.getDrawable(ctx, R.drawable.rounded_button_gray)
    }
}

fun Button.showAnimatedWithTranslition() {
    this.alpha = 0f
    this.show()

    // Fades from 0 to 1 while moving up by the button's own height over 300 ms, e.g. a 48 px
    // button ends 48 px above its laid-out spot; a button not yet measured has height 0 and does
    // not move.
    this
        .animate()
        .alpha(1f)
        .translationY(-this.height.toFloat())
        .setDuration(300)

}
