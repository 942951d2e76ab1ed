/*
 * Reads an Activity property from its launching intent's extras, keyed by the property's name; a
 * missing or null extra throws.
 */
package com.cysania.alrarel2.utils

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityExtrasDelegate<T> : ReadOnlyProperty<Activity, T> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return thisRef.intent.extras?.get(property.name) as? T
            ?: throw IllegalStateException("Invalid extra")
    }
}
