/*
 * Hosts a navigation graph inside a toolbar layout. Subclasses supply the graph id, its start
 * arguments and a destination listener. onCreate builds the graph from graphId with startBundle,
 * forwards every destination change to that listener and then wires the toolbar. The back button
 * leaves the activity from the start destination and navigates up from any other.
 */
package com.cysania.alrarel2.mvp.commons

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.NavigationRes
import androidx.core.view.get
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityToolbarWithNavigationBinding
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.ViewBindingUtil

abstract class BaseNavigationActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws, including from the toolbar click listener.
     */
    private lateinit var navController: NavController
    /**
     * Binds the first child of the content root, so the layout must be inflated
     * before this is first read.
     */
    override val binding: ActivityToolbarWithNavigationBinding by lazy {
        ViewBindingUtil.bind<ActivityToolbarWithNavigationBinding>(
            findViewById<ViewGroup>(android.R.id.content)[0]
        )
    }
    abstract val destinationChangedListener: Function3<NavController, NavDestination, Bundle?, Unit>
    abstract val startBundle: Bundle?
    @get:NavigationRes
    abstract val graphId: Int

    override val layout: Int
        get() {
            return R.layout.activity_toolbar_with_navigation
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first because the binding read in initToolbar needs the layout from the parent
        // activity.
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_account) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(
            navController.navInflater.inflate(graphId),
            startBundle
        )
        // The abstract property is read on each change, so the subclass's current listener value
        // is the one invoked.
        navController.addOnDestinationChangedListener { controller, destination, bundle ->
            destinationChangedListener.invoke(controller, destination, bundle)
        }
        // Comes after navController is set because the back-button listener reads its destination
        // and graph.
        initToolbar()
    }

    private fun initToolbar() {
        setAppBarLayout(binding.containerAppBar)
        setToolbar(binding.containerToolbar)
        setNavigationIcon(resolveAttribute(R.attr.back_icon))
        setNavigationOnClickListener {
            when {
                // If the current destination is the graph's start, the activity is left; any
                // deeper destination pops one step with navigateUp.
                navController.currentDestination?.id == navController.graph.startDestinationId -> {
                    // For AccountSettingsActivity with updateMainActivity set, finishAffinity
                    // closes this activity and those below it with the same affinity, then
                    // MainActivity is started from here.
                    if (this is AccountSettingsActivity && this.updateMainActivity) {
                        finishAffinity()
                        MainActivity.start(this)
                    }
                    else {
                        finish()
                    }
                }
                else -> navController.navigateUp()
            }
        }
    }

    /**
     * Hiding only clears the icon; the click listener from initToolbar stays registered.
     */
    fun showBack(isShown: Boolean) {
        if (isShown) {
            getAppToolbar()?.setNavigationIcon(resolveAttribute(R.attr.back_icon))
        } else {
            getAppToolbar()?.navigationIcon = null
        }
    }
}
