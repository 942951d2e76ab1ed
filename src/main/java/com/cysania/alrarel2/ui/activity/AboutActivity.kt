/*
 * Opens a screen that shows AboutFragment inside the shared blue container layout. The companion
 * start launches it with a plain intent, and onCreate wires the container's app bar and toolbar
 * into the base activity before placing the fragment, on first creation only.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.settings.AboutFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {
    override val analyticsScreenName: String = "AboutActivity"

    override val layout: Int
        get() = R.layout.activity_container_blue

    /**
     * Binds lazily to the first child of the window's content frame, so it must not be read before
     * the layout has been set as content.
     */
    override val binding: ActivityContainerBlueBinding by lazy {
        ActivityContainerBlueBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // Adds a fresh AboutFragment into the container on first creation; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, AboutFragment.newInstance())
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }
}
