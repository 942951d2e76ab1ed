/*
 * Holds the top-level state for the current screen and its resolved title. onAction ignores every
 * action.
 */
package com.cysania.alrarel2.ui.rlah

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ua.alrarel.android.base.BaseActionViewModel
import ua.alrarel.android.base.BaseScreen
import ua.alrarel.android.utils.getStringResource

@HiltViewModel
class RLAHMainViewModel @Inject constructor(
    context: Application
) : BaseActionViewModel<RLAHState, RLAHAction>(
    initialState = RLAHState(),
    context = context
) {
    fun updateCurrentScreen(screen: BaseScreen, title: String) {
        // A call such as updateCurrentScreen(screen, "") falls back to screen.title before
        // resolving it through getStringResource.
        updateState { it.copy(currentScreen = screen, title = getStringResource(title.ifEmpty { screen.title })) }
    }

    override fun onAction(action: RLAHAction) {
    }
}
