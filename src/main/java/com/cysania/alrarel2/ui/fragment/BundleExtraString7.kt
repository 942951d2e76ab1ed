package com.cysania.alrarel2.ui.fragment

import androidx.fragment.app.Fragment

// Reads a String argument of the fragment by key, falling back to the default value.
class BundleExtraString7(private val fragment: Fragment, private val key: String, private val defVal: Any?) : Function0<Any?> {
    /**
     * A stored null, a missing key or a non-String value yields defVal.
     */
    override fun invoke(): Any? = fragment.arguments?.get(key) as? String ?: defVal
}
