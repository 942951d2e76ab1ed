/*
 * Shows one onboarding page whose layout resource id newInstance passes through the arguments.
 * After inflation it looks up the optional beginView, and once the view exists it forwards that
 * view's clicks to beginClickListener, which the owner assigns. Each resume sends a screen-view
 * analytics event.
 */
package com.cysania.alrarel2.ui.onboarding.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper

class OnBoardingPageFragment: Fragment() {

    companion object {
        const val LAYOUT = "LAYOUT"

        fun newInstance(layoutResId: Int): OnBoardingPageFragment = OnBoardingPageFragment().apply {
            arguments = bundleOf(LAYOUT to layoutResId)
        }
    }

    var beginView: View? = null
    /**
     * Defaults to a no-op, so clicks do nothing until the owner assigns a handler; it is read at
     * click time, so a later assignment still takes effect.
     */
    var beginClickListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(arguments?.getInt(LAYOUT) ?: 0, container, false).apply {
            beginView = findViewById(R.id.beginView)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.getInstance().sendViewScreenEvent("OnBoardingPageFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the layout has no beginView, in which case no listener is attached.
        beginView?.setOnClickListener {
            beginClickListener()
        }
    }
}
