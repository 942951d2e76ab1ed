/*
 * Renders the roaming-tariffs navigation destination. Once its back stack entry is current, it
 * tells the shared main view model which screen is showing and gives an optional title. It then
 * composes the tariffs screen with a Hilt view model from the surrounding store owner. Navigation
 * goes to the host controller, and finishing is delegated to the callback.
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

import com.cysania.alrarel2.ui.rlah.tariffs.RoamingTariffsScreen
import com.cysania.alrarel2.ui.rlah.tariffs.RoamingTariffsViewModel

import ua.alrarel.android.base.BaseScreen

internal class RlahRoamingTariffsDestination(
    private val navController: NavController,
    private val titleArgument: String,
    private val viewModel: RLAHMainViewModel,
    private val screen: BaseScreen,
    private val navHostController: NavHostController,
    private val onFinish: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Used as an effect key, so a change in the current entry restarts the effect and the
        // check below.
        val currentEntry = navController.currentBackStackEntry

        // Reports this screen and its title once it is the current back stack entry.
        LaunchedEffect(currentEntry, entry) {
            if (currentEntry == entry) {
                // Looks up the string argument named by titleArgument. If that name is empty, or
                // the arguments or value are absent, the title falls back to empty.
                val title = when {
                    titleArgument.isNotEmpty() -> entry.arguments?.getString(titleArgument).orEmpty()
                    else -> ""
                }

                viewModel.updateCurrentScreen(screen, title)
            }
        }

        // Composition outside any view model store owner throws here with this message.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model is scoped to the owner in composition, which in a NavHost is this back
        // stack entry.
        val screenViewModel = hiltViewModel<RoamingTariffsViewModel>(viewModelStoreOwner)

        // The screen's navigate lambda forwards routes unchanged to the host controller, and the
        // finish lambda calls onFinish.
        RoamingTariffsScreen(
            screenViewModel,
            { navHostController.navigate(it) },
            { onFinish() },
        )
    }
}
