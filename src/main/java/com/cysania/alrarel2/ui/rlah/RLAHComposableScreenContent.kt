/*
 * Wraps a destination's composable content. When its back-stack entry is the current one, it
 * reports the screen and title to the shared view model, and it always renders the block.
 */
package com.cysania.alrarel2.ui.rlah

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import ua.alrarel.android.base.BaseScreen

private class RLAHComposableScreenContent(
    private val navController: NavController,
    private val titleArgument: String,
    private val viewModel: RLAHMainViewModel,
    private val screen: BaseScreen,
    private val block: @Composable (NavBackStackEntry) -> Unit
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val currentBackStackEntry = navController.currentBackStackEntry
        // The effect reruns whenever either entry changes. Only the entry on top of the back stack
        // updates the shared state.
        LaunchedEffect(currentBackStackEntry, navBackStackEntry) {
            if (currentBackStackEntry == navBackStackEntry) {
                // An empty titleArgument, or an argument that is missing, gives an empty title.
                // The view model then uses the screen's default title.
                val title = if (titleArgument.isNotEmpty()) navBackStackEntry.arguments?.getString(titleArgument).orEmpty() else ""
                viewModel.updateCurrentScreen(screen, title)
            }
        }

        block.invoke(navBackStackEntry)
    }
}
