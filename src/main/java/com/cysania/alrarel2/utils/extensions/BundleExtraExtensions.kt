/*
 * Helpers that read Fragment arguments, Activity intent extras and Bundle values, falling back to
 * a default when a key is absent or holds another type.
 */
package com.cysania.alrarel2.utils.extensions

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.bundleExtra(key: String, defVal: T) = lazy {
    (arguments?.get(key) as? T) ?: defVal
}

fun Bundle.getIntOrDefault(key: String, defaultValue: Int): Int {
    // A stored 0 looks the same as an absent key here, so it also yields defaultValue.
    return if (getInt(key) != 0) getInt(key) else defaultValue
}

@Suppress("UNCHECKED_CAST")
fun Bundle.getLambdaOrDefault(key: String, defaultValue: () -> Unit): () -> Unit {
    return (getSerializable(key) as Function0<Unit>?) ?: defaultValue
}

fun Bundle.getStringOrDefault(key: String, defaultValue: String): String {
    return (getString(key)) ?: defaultValue
}

inline fun <reified T> Activity.bundleExtra(key: String, defVal: T) = lazy {
    (intent?.extras?.get(key) as? T) ?: defVal
}
