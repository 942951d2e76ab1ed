/*
 * Navigates the host controller to a screen after popping the back stack to the my-roaming route.
 */
package com.cysania.alrarel2.ui.rlah

import androidx.navigation.NavHostController

import ua.alrarel.android.base.BaseScreen

internal class RlahNavigateWithPopUp(
    private val navController: NavHostController,
) : (ua.alrarel.android.base.BaseScreen) -> Unit {
    override fun invoke(destination: BaseScreen) {
        navController.navigate(destination, RlahPopUpToRoamingOptions)
    }
}
