/*
 * Function object that returns the same fragment, the one given at construction, on every call.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim

import androidx.fragment.app.Fragment

internal class ThisFragmentProducer (private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
