/*
 * Builds navigation options that pop back to the my-roaming route, which itself stays on the
 * stack.
 */
package com.cysania.alrarel2.ui.rlah

import androidx.navigation.NavOptionsBuilder

internal object RlahPopUpToRoamingOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(opts: NavOptionsBuilder) {
        opts.popUpTo(RLAHNavigationScreen.MyRoamingScreenRoute)
    }
}
