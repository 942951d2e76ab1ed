/*
 * Lets activities and fragments get view bindings by inflating a new layout or by binding a view
 * already on screen, each through a reflective call to a static method of the binding class.
 */
package com.cysania.alrarel2.utils.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

inline fun <reified T : ViewBinding> Activity.inflateBinding() =
    ViewBindingUtil.inflate(layoutInflater, T::class.java)


/**
 * Lazy, so the first read must come after setContentView, because it binds the first child of the
 * content frame.
 */
inline fun <reified T : ViewBinding> Activity.viewBinding() = lazy {
    (findViewById<ViewGroup>(android.R.id.content))[0].run {
        T::class.java.getMethod("bind", View::class.java).invoke(null, this) as T
    }
}


inline fun <reified T : ViewBinding> Fragment.inflateBinding(): T =
    ViewBindingUtil.inflate(layoutInflater, T::class.java)

inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    CacheViewBindingProvider<Fragment, T>({
        requireView()
    }, T::class.java)
