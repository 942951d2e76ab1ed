package com.cysania.alrarel2.ui.fragment

import androidx.fragment.app.Fragment

// Reads a Boolean argument of the fragment by key, falling back to the default value.
class BundleExtraBoolean6(private val fragment: Fragment, private val key: String, private val defVal: Any?) : Function0<Any?> {
    /**
     * Null arguments, an absent key or a non-Boolean value fall back to defVal.
     */
    override fun invoke(): Any? = fragment.arguments?.get(key) as? Boolean ?: defVal
}
