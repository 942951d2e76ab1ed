package com.cysania.alrarel2.utils.viewbinding

import android.view.View
import androidx.fragment.app.Fragment

/** Gives a binding provider the fragment's current view. */
class ViewBindingInitializer(private val fragment: Fragment) : () -> View {
    override fun invoke(): View = fragment.requireView()
}
