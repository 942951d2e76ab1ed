package ua.alrarel.android.base

import android.app.Application
import kotlinx.coroutines.flow.Flow
import ua.alrarel.android.utils.CollapsingToolbarStateManager

/**
 * Base ViewModel for activities that manage the collapsing toolbar state.
 */
abstract class BaseActivityViewModel<T : BaseState>(
    state: T,
    app: Application
) : BaseViewModel<T>(state, app) {
    /**
     * Built from the Application rather than an activity, so it can live as long as this ViewModel
     * across configuration changes.
     */
    private val toolbarStateManager = CollapsingToolbarStateManager(app)

    /**
     * Observes the toolbar collapsed state.
     * @return Flow<Boolean> emitting the current collapsed state of the toolbar
     */
    fun getToolbarStateObserver(): Flow<Boolean> =
        toolbarStateManager.observeToolbarState()
}
