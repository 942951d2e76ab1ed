/*
 * Hosts the line-info screen by placing one InfoFragment in R.id.container and giving it a
 * callback that adds further fragments over that container with animation. The callback is handed
 * over on first creation through newInstance, and again to the restored fragment after the
 * activity is rebuilt. Back presses pop the fragment manager's back stack while it has entries and
 * only then fall back to the default behavior.
 */
package com.cysania.alrarel2.ui.esim.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityContainerBlueBinding
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.addFragmentToActivityAnimated
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoActivity : Hilt_InfoActivity() {
    override val layout: Int = R.layout.activity_container_blue
    override val analyticsScreenName: String = "InfoActivity"

    companion object {
        /**
         * Opens the screen from any Context with an explicit Intent and no extras.
         */
        fun start(ctx: Context) =
            ctx.startActivity(Intent(ctx, InfoActivity::class.java))
    }

    override val binding by lazy {
        // Binds to the first child of the content view, which is the root of the inflated layout;
        // lazy, so the lookup happens on first use, and onCreate touches it only after
        // super.onCreate.
        ActivityContainerBlueBinding.bind(findViewById<ViewGroup>(android.R.id.content).get(0))
    }

    override fun onBackPressed() {
        // Pops one entry per press, so a fragment pushed from the list returns to the list before
        // the activity itself closes.
        if ((supportFragmentManager.backStackEntryCount) > 0) {
            supportFragmentManager.popBackStack()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        // Each call adds the given fragment over the container with animation, so the fragment
        // never needs to know the activity's container id.
        val navigateTo: (Fragment) -> Unit = {
            addFragmentToActivityAnimated(
                containerViewId = R.id.container,
                fragment = it
            )
        }
        // An activity rebuilt from its saved state gets its InfoFragment back without the
        // callback newInstance gave it: that one is handed the callback, and no second is added.
        val restored =
            supportFragmentManager.findFragmentByTag(InfoFragment::class.java.name) as InfoFragment?
        if (restored == null) addFragmentToActivity(
            containerViewId = R.id.container,
            fragment = InfoFragment.newInstance(navigateTo)
        ) else restored.navigateTo = navigateTo
    }
}
