package com.cysania.alrarel2.ui.fragment

import androidx.fragment.app.Fragment

// Reads a Boolean argument of the fragment by key, falling back to the default value.
class BundleExtraBoolean11(private val fragment: Fragment, private val key: String, private val defVal: Any?) : Function0<Any?> {
    /**
     * Arguments are read on every call; a wrong type gives defVal, never throws.
     */
    override fun invoke(): Any? = fragment.arguments?.get(key) as? Boolean ?: defVal
}
