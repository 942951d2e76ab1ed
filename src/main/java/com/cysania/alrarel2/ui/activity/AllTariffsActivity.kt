/*
 * Shows the full tariff list: onCreate binds the app bar and toolbar from the blue container
 * layout and, only when there is no saved state, adds a fresh AllTariffsFragment to the container;
 * setupToolbar titles the bar and sets a back arrow.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.AllTariffsFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllTariffsActivity : Hilt_AllTariffsActivity() {

    override val analyticsScreenName: String = "AllTariffsActivity"

    override val binding: ActivityContainerBlueBinding by viewBinding()

    override val layout = R.layout.activity_container_blue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // Skipped after recreation, since the saved fragment state already brings the fragment
        // back.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, AllTariffsFragment.newInstance())
        }
    }

    override fun setupToolbar() {
        // With no toolbar set, the title and back arrow are simply not applied.
        toolbar?.let {
            it.setToolbarTitle(R.string.all_tariffs)
            it.setNavigationIcon(resolveAttribute(R.attr.back_icon))
            it.setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        /**
         * No extras are sent, since the fragment is built without arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AllTariffsActivity::class.java))
        }
    }
}
