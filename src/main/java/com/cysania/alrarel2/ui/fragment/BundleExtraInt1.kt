package com.cysania.alrarel2.ui.fragment

import androidx.fragment.app.Fragment

// Reads an Int argument of the fragment by key, falling back to the default value.
class BundleExtraInt1(private val fragment: Fragment, private val key: String, private val defVal: Any?) : Function0<Any?> {
    /**
     * Null arguments, a missing key or a non-Int value all yield defVal.
     */
    override fun invoke(): Any? = fragment.arguments?.get(key) as? Int ?: defVal
}
