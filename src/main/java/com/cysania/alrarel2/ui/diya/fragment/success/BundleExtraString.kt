package com.cysania.alrarel2.ui.diya.fragment.success

import androidx.fragment.app.Fragment

// Reads a string argument of the fragment, falling back to the default value.
class BundleExtraString(
    private val fragment: Fragment,
    private val key: String,
    private val defVal: String
) : () -> String {

    /**
     * A value of another type counts as missing and yields defVal instead of a cast failure.
     */
    override fun invoke(): String {
        return fragment.arguments?.get(key) as? String ?: defVal
    }
}
