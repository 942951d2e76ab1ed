package ua.alrarel.android.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.exception.ExceptionHandler

/**
 * Base ViewModel of a screen: its state, progress bar, snack bar and bottom sheet, all read by
 * [BaseContent]. It is a lifecycle observer, so a screen can register it for lifecycle events.
 *
 * @param state Initial UI state
 * @param app Application context
 */
abstract class BaseViewModel<T : BaseState>(state: T, app: Application) :
    AndroidViewModel(app), DefaultLifecycleObserver {

    private val _uiState = MutableStateFlow(state)
    private var initialDataObserved = false

    /**
     * The screen state. The first collector starts [observeInitialData]; reading value does not.
     */
    val uiState: StateFlow<T> = object : StateFlow<T> by _uiState {
        override suspend fun collect(collector: FlowCollector<T>): Nothing {
            if (!initialDataObserved) {
                initialDataObserved = true
                observeInitialData()
            }
            _uiState.collect(collector)
        }
    }

    private val _progressBarIsShown = MutableStateFlow(false)
    val progressBarIsShown: StateFlow<Boolean> = _progressBarIsShown.asStateFlow()

    private val _snackState = MutableStateFlow(SnackbarHostState())
    val snackState: StateFlow<SnackbarHostState> = _snackState.asStateFlow()

    private val _bottomSheetIsShown = MutableStateFlow<BottomSheetState?>(null)
    val bottomSheetIsShown: StateFlow<BottomSheetState?> = _bottomSheetIsShown.asStateFlow()

    /**
     * For coroutines of this ViewModel: a failure is logged, the progress bar hidden and the
     * message shown in the snack bar.
     */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler { throwable ->
        hideProgressBar()
        throwable.message?.let { showSnackBar(it) }
    }

    @JvmName("exceptionHandlerOf")
    fun getExceptionHandler(): CoroutineExceptionHandler = exceptionHandler

    /**
     * Loads what the screen shows first; runs once, when the screen starts collecting [uiState].
     */
    open fun observeInitialData() {}

    /**
     * The lambda gets the current state both as receiver and as argument, and returns the new one.
     */
    fun updateState(update: T.(T) -> T) {
        _uiState.update { it.update(it) }
    }

    fun showProgressBar() {
        _progressBarIsShown.update { true }
    }

    fun hideProgressBar() {
        _progressBarIsShown.update { false }
    }

    fun showSnackBar(message: String) {
        viewModelScope.launch { _snackState.value.showSnackbar(message) }
    }

    fun showSnackBar(@StringRes resourceId: Int) {
        showSnackBar(getApplication<Application>().getString(resourceId))
    }

    fun showBottomSheet(item: BottomSheetState) {
        _bottomSheetIsShown.update { item }
    }

    fun hideBottomSheet() {
        _bottomSheetIsShown.update { null }
    }
}
