/*
 * Returns the Boolean extra under key from the activity's current intent, or defVal when it is
 * missing or not a Boolean.
 */
package com.cysania.alrarel2.ui.rlah

import android.app.Activity

private class RLAHBoolExtra1(
    private val activity: Activity,
    private val key: String,
    private val defVal: Any?
) : () -> Any? {
    override fun invoke(): Any? = activity.intent?.extras?.get(key) as? Boolean ?: defVal
}
