package com.cysania.alrarel2.ui.fragment

import androidx.fragment.app.Fragment

// Reads a Boolean argument of the fragment by key, falling back to the default value.
class BundleExtraBoolean5(private val fragment: Fragment, private val key: String, private val defVal: Any?) : Function0<Any?> {
    /**
     * Null arguments, a missing key or a non-Boolean value all yield defVal.
     */
    override fun invoke(): Any? = fragment.arguments?.get(key) as? Boolean ?: defVal
}
