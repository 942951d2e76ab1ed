/*
 * Keyboard helpers that fetch InputMethodManager from a Context or Activity and show or hide the
 * soft keyboard using a view's or the window's token.
 */
package com.cysania.alrarel2.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * !! throws NullPointerException if the service is unavailable.
 */
val Context.keyboard: InputMethodManager
    get() = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!

val Activity.keyboard: InputMethodManager
    get() = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!

/**
 * The decor view's token hides the keyboard whichever view holds focus.
 */
fun Activity.hideKeyboard() = keyboard.hideSoftInputFromWindow(window.decorView.windowToken, 0)

/**
 * SHOW_IMPLICIT by default; the view should be focusable for the request to take effect.
 */
fun Context.showKeyboard(view: View, flag: Int = InputMethodManager.SHOW_IMPLICIT) {
    val imm =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, flag)
}

fun Context.hideKeyboard(view: View) {
    val imm =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
