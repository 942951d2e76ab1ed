/*
 * Immutable state for the roaming section, starting on the my-roaming route with the default title
 * resource.
 */
package com.cysania.alrarel2.ui.rlah

import ua.alrarel.android.base.BaseScreen
import ua.alrarel.android.base.BaseState
import ua.alrarel.android.utils.StringResource
import ua.alrarel.android.utils.StringResourceInterface

data class RLAHState(
    val currentScreen: BaseScreen = RLAHNavigationScreen.MyRoamingScreenRoute,
    val title: StringResourceInterface = StringResource.defaultValue,
) : BaseState()
