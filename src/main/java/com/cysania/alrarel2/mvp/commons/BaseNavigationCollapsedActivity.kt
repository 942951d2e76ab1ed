/*
 * Same navigation-graph host as the plain toolbar variant, but with a collapsing toolbar that also
 * carries an expanded icon and a subtitle. navController is public and nullable, and the toolbar
 * is wired before the graph is set.
 */
package com.cysania.alrarel2.mvp.commons

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.NavigationRes
import androidx.core.view.get
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityCollapsedToolbarWithNavigationBinding
import com.cysania.alrarel2.utils.viewbinding.ViewBindingUtil

abstract class BaseNavigationCollapsedActivity : BaseActivity() {

    // Null until onCreate has set up the navigation host
    var navController: NavController? = null
        private set
    /**
     * Typed as ViewBinding, so initToolbar has to check for the collapsed binding before it can
     * reach the toolbar views.
     */
    override val binding: ViewBinding by lazy {
        ViewBindingUtil.bind<ActivityCollapsedToolbarWithNavigationBinding>(
            findViewById<ViewGroup>(android.R.id.content)[0]
        )
    }

    abstract val destinationChangedListener: Function3<NavController, NavDestination, Bundle?, Unit>
    abstract val startBundle: Bundle?
    @get:NavigationRes
    abstract val graphId: Int

    override val layout: Int
        get() {
            return R.layout.activity_collapsed_toolbar_with_navigation
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_account_collapsed) as NavHostFragment
        navController = navHostFragment.navController
        // Runs before setGraph. That works because the click listener reads the graph only when
        // tapped, which is after onCreate has finished.
        initToolbar()
        navController!!.setGraph(
            navController!!.navInflater.inflate(graphId),
            startBundle
        )
        navController!!.addOnDestinationChangedListener { controller, destination, bundle ->
            destinationChangedListener.invoke(controller, destination, bundle)
        }
    }

    private fun initToolbar() {
        binding.apply {
            // With any other binding type, the toolbar views are skipped and only the click
            // listener is set.
            if (this is ActivityCollapsedToolbarWithNavigationBinding) {
                setAppBarLayout(appToolbar.containerAppBar)
                setToolbar(appToolbar.containerToolbar)
                setToolbarCollapsingLayout(appToolbar.toolbarLayout)
                setExpandedIcon(appToolbar.toolbarIcon)
                setSubTitle(appToolbar.subTitle)
            }
            setNavigationOnClickListener {
                // While navController is null, both sides are null and compare equal, so a tap
                // calls finish.
                if (navController?.currentDestination?.id == navController?.graph?.startDestinationId) {
                    finish()
                } else {
                    navController?.navigateUp()
                }
            }
        }
    }
}
