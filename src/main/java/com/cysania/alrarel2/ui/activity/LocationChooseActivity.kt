/*
 * Shows the location-choice screen: it binds the shared blue container layout, installs the app
 * bar and toolbar, and places a LocationChooseFragment in R.id.container on first creation.
 * setupToolbar extends the base hook by setting the title and a back icon read from the current
 * theme.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.LocationChooseFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationChooseActivity : Hilt_LocationChooseActivity() {
    override val analyticsScreenName = "LocationChooseActivity"
    override val layout = R.layout.activity_container_blue
    override val binding by lazy {
        // The binding is lazy, so the lookup runs at first use, after super.onCreate. The layout
        // root is the first child of the android.R.id.content frame. Reading it before a content
        // view exists throws IndexOutOfBoundsException.
        ActivityContainerBlueBinding.bind((findViewById<View>(android.R.id.content) as ViewGroup)[0])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, LocationChooseFragment.newInstance())
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.setToolbarTitle(R.string.choose_positioning)
        // The icon comes from a theme attribute, so it follows whichever theme is active.
        toolbar?.setNavigationIcon(resolveAttribute(R.attr.back_icon))
    }

    companion object {
        fun start(ctx: Context) = ctx.startActivity(Intent(ctx, LocationChooseActivity::class.java))
    }
}
