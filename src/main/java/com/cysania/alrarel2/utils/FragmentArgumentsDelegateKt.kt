/*
 * Factories for declaring fragment and activity properties through delegates.
 */
package com.cysania.alrarel2.utils

import android.app.Activity

inline fun <reified T : Any> args() = FragmentArgumentsDelegate<T>()

inline fun <reified T : Any> Activity.extras() = ActivityExtrasDelegate<T?>()
