package com.cysania.alrarel2.mvp.commons

import androidx.annotation.StringRes
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity

abstract class BaseNavigationCollapsedFragment : BaseFragment() {

    @get:StringRes
    abstract val titleId: Int?

    override fun setupToolbar() {
        requireActivity().apply {
            // Throws if the host activity is not an AppToolbarActivity.
            this as AppToolbarActivity
            scrollEnabled(false)
            // A null titleId leaves the title to the fragment's own setupToolbar.
            titleId?.let { setCollapsedTitle(this@BaseNavigationCollapsedFragment.getString(it)) }
        }
    }
}
