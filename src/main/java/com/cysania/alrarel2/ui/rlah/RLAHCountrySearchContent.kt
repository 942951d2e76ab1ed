/*
 * Renders the roaming country search destination. Like the generic wrapper, it reports its screen
 * and title to the shared view model once its entry is current. It then shows
 * RoamingCountrySearchScreen with its own Hilt view model. Navigation requests go through
 * RlahNavigateWithPopUp on the host controller, and the back click goes through RlahFinishHandler
 * wrapping onFinish.
 */
package com.cysania.alrarel2.ui.rlah

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.cysania.alrarel2.ui.rlah.roaming_country_seach.RoamingCountrySearchScreen
import com.cysania.alrarel2.ui.rlah.roaming_country_seach.RoamingCountrySearchViewModel
import ua.alrarel.android.base.BaseScreen

private class RLAHCountrySearchContent(
    private val navController: NavController,
    private val titleArgument: String,
    private val viewModel: RLAHMainViewModel,
    private val screen: BaseScreen,
    private val navHostController: NavHostController,
    private val onFinish: () -> Unit
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val currentBackStackEntry = navController.currentBackStackEntry
        LaunchedEffect(currentBackStackEntry, navBackStackEntry) {
            // Entries that are not on top report nothing, so only the visible screen sets the
            // title.
            if (currentBackStackEntry == navBackStackEntry) {
                val title = if (titleArgument.isNotEmpty()) navBackStackEntry.arguments?.getString(titleArgument).orEmpty() else ""
                viewModel.updateCurrentScreen(screen, title)
            }
        }

        // hiltViewModel() takes the nearest ViewModelStoreOwner, which inside a NavHost is this
        // back-stack entry. So this view model lives as long as the destination.
        val screenViewModel: RoamingCountrySearchViewModel = hiltViewModel()


        // remember keeps the same handler instances across recompositions and rebuilds them only
        // when navHostController or onFinish changes.
        val onNavigationAction = remember(navHostController) { RlahNavigateWithPopUp(navHostController) }
        val onFinishAction = remember(onFinish) { RlahFinishHandler(onFinish) }
        RoamingCountrySearchScreen(
            viewModel = screenViewModel,
            onNavigationAction = onNavigationAction,
            onBackClicked = onFinishAction
        )
    }
}
