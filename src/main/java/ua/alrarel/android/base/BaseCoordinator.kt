package ua.alrarel.android.base

import kotlinx.coroutines.flow.StateFlow

/**
 * Joins a screen to its ViewModel: the screen reads [uiState] and calls the actions it creates.
 */
abstract class BaseCoordinator<T : BaseState, A : BaseScreenAction>(viewModel: BaseViewModel<T>) {
    val uiState: StateFlow<T> = viewModel.uiState

    abstract fun createActions(): A
}
