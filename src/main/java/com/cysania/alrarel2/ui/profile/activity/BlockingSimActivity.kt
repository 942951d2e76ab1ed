/*
 * Hosts BlockingSimFragment in a collapsing-toolbar layout, in a mode set by the IS_SIM_BLOCKED
 * extra. start omits the extra, while startWithBlockingSim sets it to true. onCreate copies the
 * flag into isBlocked, which both the fragment and back handling use.
 */
package com.cysania.alrarel2.ui.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityCollapsingToolbarBinding
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.profile.fragment.blockingSim.BlockingSimFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockingSimActivity : Hilt_BlockingSimActivity() {

    override val analyticsScreenName = "BlockingSimActivity"

    override val binding by viewBinding<ActivityCollapsingToolbarBinding>()

    override val layout: Int = R.layout.activity_collapsing_toolbar

    /**
     * A missing intent, a missing extra or a non-Boolean value each give false. For example, an
     * intent built by start() yields false.
     */
    private val isSimBlockedParam by lazy { intent?.extras?.get(IS_SIM_BLOCKED) as? Boolean ?: false }

    /**
     * Assigned in onCreate before the fragment is built, so back handling and the fragment see the
     * same mode.
     */
    var isBlocked = false

    override fun onBackPressed() {
        // In blocked mode, back calls MainActivity.start and returns without calling super, which
        // skips the default back handling.
        if (isBlocked) {
            MainActivity.start(this)
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.bg_color_secondary_new)
        isBlocked = isSimBlockedParam
        setAppBarLayout(binding.appToolbar.containerAppBar)
        setToolbar(binding.appToolbar.containerToolbar)
        setToolbarCollapsingLayout(binding.appToolbar.toolbarLayout)
        setExpandedIcon(binding.appToolbar.toolbarIcon)
        // The fragment is added only on first creation, so a recreated activity does not add a
        // second fragment beside the restored one.
        if (savedInstanceState == null) {
            addFragmentToActivity(R.id.container, BlockingSimFragment.newInstance(isBlocked))
        }

    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.setNavigationIcon(this.resolveAttribute(R.attr.back_icon))
    }

    companion object {

        const val IS_SIM_BLOCKED = "IS_SIM_BLOCKED"

        fun start(context: Context) {
            context.startActivity(Intent(context, BlockingSimActivity::class.java))
        }

        fun startWithBlockingSim(context: Context) {
            context.startActivity(
                Intent(context, BlockingSimActivity::class.java)
                    .putExtra(IS_SIM_BLOCKED, true)
            )
        }
    }

}
