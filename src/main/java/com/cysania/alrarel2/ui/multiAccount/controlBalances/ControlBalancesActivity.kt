/*
 * Hosts ControlBalancesFragment in the blue container layout and hands that layout's app bar and
 * toolbar to the base activity. A companion start method launches the screen from any context.
 */
package com.cysania.alrarel2.ui.multiAccount.controlBalances

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ControlBalancesActivity : Hilt_ControlBalancesActivity() {

    override val analyticsScreenName: String
        get() = "ControlBalancesActivity"

    override val layout: Int
        get() = R.layout.activity_container_blue

    override val binding: ActivityContainerBlueBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // On recreation the fragment manager restores the fragment by itself, so adding it only
        // when there is no saved state keeps a second copy out of the container.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, ControlBalancesFragment.newInstance())
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since the fragment is created without arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ControlBalancesActivity::class.java))
        }
    }
}
