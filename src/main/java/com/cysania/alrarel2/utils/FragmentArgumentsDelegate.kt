/*
 * Property delegate that stores a fragment property in the fragment's arguments bundle under the
 * property's name. Reads cast the stored value back.
 */
package com.cysania.alrarel2.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentsDelegate<T : Any> : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args =
            thisRef.arguments
        @Suppress("UNCHECKED_CAST")
        return args?.get(property.name) as? T ?: error("Invalid argument")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = bundleOf(property.name to value)
        // Creates and attaches a bundle when the fragment has none. bundleOf rejects value types a
        // Bundle cannot hold.
        val result = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        result.putAll(args)
    }
}
