/*
 * Renders the my-roaming navigation destination. When its back stack entry becomes current, it
 * reports the screen and an optional title to the shared main view model. It then shows the
 * roaming screen with a Hilt view model taken from the current store owner. The screen's
 * navigation requests go to the host controller, and finishing is handed to the supplied callback.
 */
package com.cysania.alrarel2.ui.rlah

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.cysania.alrarel2.ui.rlah.my_roaming.MyRoamingScreen
import com.cysania.alrarel2.ui.rlah.my_roaming.MyRoamingViewModel

import ua.alrarel.android.base.BaseScreen

internal class RlahMyRoamingDestination(
    private val navController: NavController,
    private val titleArgument: String,
    private val viewModel: RLAHMainViewModel,
    private val screen: BaseScreen,
    private val navHostController: NavHostController,
    private val onFinish: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Read on every recomposition and used as an effect key, so the report runs again whenever
        // this entry becomes current again.
        val currentEntry = navController.currentBackStackEntry

        // Reports this screen and its title once it is the current back stack entry.
        LaunchedEffect(currentEntry, entry) {
            if (currentEntry == entry) {
                // The title comes from the entry's string argument named by titleArgument. An
                // empty argument name, missing arguments or a missing value all give an empty
                // title.
                val title = when {
                    titleArgument.isNotEmpty() -> entry.arguments?.getString(titleArgument).orEmpty()
                    else -> ""
                }

                viewModel.updateCurrentScreen(screen, title)
            }
        }

        // Fails fast with this message when composed without any view model store owner in scope.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Inside a NavHost the owner is the back stack entry, so this view model lives as long as
        // the entry does.
        val screenViewModel = hiltViewModel<MyRoamingViewModel>(viewModelStoreOwner)

        // Navigation from this screen uses default options, with no pop-up, and finishing calls
        // onFinish when triggered.
        MyRoamingScreen(
            screenViewModel,
            { navHostController.navigate(it) },
            { onFinish() },
        )
    }
}
