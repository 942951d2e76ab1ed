/*
 * Hosts AllTariffsNoLoginFragment in the same blue container layout and back-arrow toolbar used by
 * the tariff list screen. onCreate binds the app bar and toolbar, then adds the fragment only on
 * first creation. The single starter always launches the screen with FLAG_ACTIVITY_NEW_TASK.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.AllTariffsNoLoginFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllTariffsNoLoginActivity : Hilt_AllTariffsNoLoginActivity() {

    override val analyticsScreenName: String = "AllTariffsNoLoginActivity"

    override val binding: ActivityContainerBlueBinding by viewBinding()

    override val layout = R.layout.activity_container_blue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // A restored activity already gets the fragment back from saved state, so adding it here
        // again would duplicate it.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, AllTariffsNoLoginFragment.newInstance())
        }
    }

    override fun setupToolbar() {
        toolbar?.let {
            it.setToolbarTitle(R.string.all_tariffs)
            it.setNavigationIcon(resolveAttribute(R.attr.back_icon))
            // The navigation icon calls onBackPressed, so it acts like the system back key.
            it.setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        /**
         * setFlags replaces any flags on the new intent, leaving NEW_TASK as the only one set.
         */
        fun start(context: Context) {
            // Launches the no-login tariffs screen. NEW_TASK lets any context start it, and the
            // activities already in the task are kept.
            context.startActivity(
                Intent(context, AllTariffsNoLoginActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
