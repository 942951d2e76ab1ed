/*
 * Serves a binding as a delegated property and binds again only when the view from viewProvider
 * changes.
 */
package com.cysania.alrarel2.utils.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CacheViewBindingProvider<T1, T2 : ViewBinding>(
    private val viewProvider: () -> View,
    private val clazz: Class<T2>
) : ReadOnlyProperty<T1, T2> {
    private var beforeHashCode: Int? = null
    private var beforeBinding: T2? = null

    override fun getValue(thisRef: T1, property: KProperty<*>): T2 {
        val view = viewProvider()

        val hashCode = view.hashCode()
        // A matching hash code is taken to mean the same view, so the last binding is reused. A
        // new view, such as a recreated fragment view, is bound afresh.
        if (beforeHashCode != null && beforeHashCode == hashCode) {
            return beforeBinding!!
        }

        beforeHashCode = hashCode
        return ViewBindingUtil.bind(view, clazz).also {
            beforeBinding = it
        }
    }
}
