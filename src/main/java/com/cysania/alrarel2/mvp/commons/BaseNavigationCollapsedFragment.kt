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
            // titleId must not return null here or this throws.
            setCollapsedTitle(this@BaseNavigationCollapsedFragment.getString(titleId!!))
        }
    }
}
