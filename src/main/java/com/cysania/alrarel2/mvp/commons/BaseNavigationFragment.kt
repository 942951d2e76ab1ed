package com.cysania.alrarel2.mvp.commons

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity

abstract class BaseNavigationFragment : BaseFragment() {

    @get:StringRes
    abstract val titleId: Int?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation; a null title id leaves the title to the fragment.
        titleId?.let { setTitle(getString(it)) }
    }

    fun setTitle(title: String) {
        requireActivity().apply {
            // The host activity must be an AppToolbarActivity or the cast throws.
            this as AppToolbarActivity
            setToolbarTitle(title)
        }
    }
}
