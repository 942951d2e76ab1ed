/*
 * Shows a LifUPopupBottomFragment from a fragment or an activity and routes its result bundle to a
 * success or cancel callback. Each variant registers a result listener under the request key, then
 * gives that key and the same fragment manager to the builder, applies the caller's configuration
 * and shows the popup.
 */
@file:JvmName("LifUPopupBottomFragmentKt")

package com.cysania.alrarel2.ui.view.popup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import java.util.Random

/**
 * Boolean key in the result bundle, and true selects the success callback.
 */
const val IS_SUCCESSFUL_FLAG = "IS_SUCCESSFUL_FLAG"

fun Fragment.showLifUPopUp(
    builder: LifUPopupBottomFragment.Builder.() -> Unit = {},
    successListener: (Bundle) -> Unit = {},
    cancelListener: (Bundle) -> Unit = {},
    requestKey: String = Random().nextInt().toString()
): LifUPopupBottomFragment {
    setFragmentResultListener(requestKey) { _, bundle ->
        if (bundle.getBoolean(IS_SUCCESSFUL_FLAG)) {
            successListener(bundle)
        } else {
            cancelListener(bundle)
        }
    }

    // The fragment-ktx listener above is registered on parentFragmentManager, so the popup must
    // use that manager for its result to reach the listener.
    val popupBuilder = LifUPopupBottomFragment.Builder(requestKey, parentFragmentManager)
    popupBuilder.builder()
    return popupBuilder.buildAndShow()
}

fun AppCompatActivity.showLifUPopUp(
    builder: LifUPopupBottomFragment.Builder.() -> Unit = {},
    successListener: (Bundle) -> Unit = {},
    cancelListener: (Bundle) -> Unit = {},
    // Default key is a random number, distinct for each popup
    requestKey: String = Random().nextInt().toString()
): LifUPopupBottomFragment {
    supportFragmentManager.setFragmentResultListener(
        requestKey,
        this
    ) { _, bundle ->
        if (bundle.getBoolean(IS_SUCCESSFUL_FLAG)) {
            successListener(bundle)
        } else {
            cancelListener(bundle)
        }
    }

    val popupBuilder = LifUPopupBottomFragment.Builder(requestKey, supportFragmentManager)
    popupBuilder.builder()
    return popupBuilder.buildAndShow()
}
