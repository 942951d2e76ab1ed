/*
 * Hosts the services list in the blue container layout: onCreate binds the app bar and toolbar,
 * then, on first creation only, adds an AllServicesFragment built from the group id in the launch
 * intent. The companion starters put that id under GROUP_ID, and setupToolbar gives the toolbar
 * its title and a back arrow.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.ui.fragment.AllServicesFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllServicesActivity : Hilt_AllServicesActivity() {

    override val analyticsScreenName: String = "AllServicesActivity"

    override val binding: ActivityContainerBlueBinding by viewBinding()

    override val layout = R.layout.activity_container_blue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)

        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            // An intent with no GROUP_ID extra falls back to "-1", the same default both starters
            // use when no id is passed.
            val groupId = intent.extras?.getString(GROUP_ID) ?: "-1"
            addFragmentToActivity(R.id.container, AllServicesFragment.newInstance(groupId))
        }
    }

    override fun setupToolbar() {
        toolbar?.let {
            it.setToolbarTitle(R.string.services)
            it.setNavigationIcon(resolveAttribute(R.attr.back_icon))
            it.setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        const val GROUP_ID = "groupId"

        fun start(ctx: Context, groupId: String = "-1") {
            ctx.startActivity(
                Intent(ctx, AllServicesActivity::class.java).putExtra(
                    GROUP_ID,
                    groupId
                )
            )
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
         * start this screen, which start cannot rely on.
         */
        fun startNewTask(ctx: Context, groupId: String = "-1") {
            val intent = Intent(ctx, AllServicesActivity::class.java)
                .putExtra(GROUP_ID, groupId)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            ctx.startActivity(intent)
        }
    }
}
