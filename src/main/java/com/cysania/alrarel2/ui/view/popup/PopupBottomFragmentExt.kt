/*
 * Opens a PopupBottomFragment from a fragment or an activity and routes its result to callbacks.
 * Each function first registers a fragment result listener under a request key, then builds and
 * shows the popup with that same key and fragment manager. The IS_SUCCESSFUL flag in the result
 * bundle chooses the success or cancel callback.
 */
@file:JvmName("PopupBottomFragmentKt")

package com.cysania.alrarel2.ui.view.popup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import java.util.Random

/**
 * A missing entry reads as false, so the cancel callback runs.
 */
const val IS_SUCCESSFUL = "IS_SUCCESSFUL"

/**
 * The default key is a random integer string, so separate calls usually get distinct keys unless
 * the caller passes one.
 */
fun Fragment.showPopUp(
    builder: PopupBottomFragment.Builder.() -> Unit = {},
    successListener: (bundle: Bundle) -> Unit = {},
    cancelListener: (bundle: Bundle) -> Unit = {},
    requestKey: String = Random().nextInt().toString()
): PopupBottomFragment {
    // The listener goes on the parent fragment manager, the same manager the popup is built with
    // below, so its result reaches this key.
    setFragmentResultListener(
        requestKey
    ) { _, bundle ->
        if (bundle.getBoolean(IS_SUCCESSFUL)) {
            successListener(bundle)
        } else {
            cancelListener(bundle)
        }
    }

    val dialog = PopupBottomFragment.Builder(requestKey, parentFragmentManager)
    // The caller's builder block configures the Builder before buildAndShow.
    builder(dialog)
    return dialog.buildAndShow()
}

// Shows the bottom popup from an activity; the default request key is taken from the current stack frame's method name
fun AppCompatActivity.showPopUp(
    builder: PopupBottomFragment.Builder.() -> Unit = {},
    successListener: (bundle: Bundle) -> Unit = {},
    cancelListener: (bundle: Bundle) -> Unit = {},
    requestKey: String = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"
): PopupBottomFragment {

    // The activity is passed as the lifecycle owner that the listener is bound to.
    supportFragmentManager.setFragmentResultListener(
        requestKey,
        this
    ) { _, bundle ->
        if (bundle.getBoolean(IS_SUCCESSFUL)) {
            successListener(bundle)
        } else {
            cancelListener(bundle)
        }
    }

    val dialog = PopupBottomFragment.Builder(requestKey, supportFragmentManager)
    builder(dialog)
    return dialog.buildAndShow()
}
