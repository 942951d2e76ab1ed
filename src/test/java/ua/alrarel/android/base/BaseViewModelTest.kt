/*
 * Exercises BaseViewModel through a minimal subclass: state updates through updateState, the
 * progress bar, snack bar and bottom sheet flags, the lazy first load of initial data, and the
 * coroutine exception handler. JUnit builds a new test instance per test method, so each test gets
 * a fresh CounterViewModel whose counters and flags start clear. Snack bar effects run on the main
 * looper and need idleMain before they are read.
 */
package ua.alrarel.android.base

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.alrarel.android.R
import ua.alrarel.android.idleMain
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.exception.ResponseException

data class CounterState(val count: Int = 0, val name: String = "") : BaseState()

class CounterViewModel(app: Application) : BaseViewModel<CounterState>(CounterState(), app) {
    /**
     * Counts calls to observeInitialData so a test can tell when and how often the base class
     * triggers it.
     */
    var initialLoads = 0
    override fun observeInitialData() {
        initialLoads++
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val viewModel = CounterViewModel(app)

    // Snack bar state is written outside a composition; let its queued notice run (see
    // CollapsingToolbarScrollBehaviorTest).
    @After
    fun flushStateNotices() = idleMain()

    /**
     * Null when no snack bar is current, which is how the tests see that nothing was shown.
     */
    private fun snackMessage() = viewModel.snackState.value.currentSnackbarData?.visuals?.message

    @Test
    fun updateStateAcceptsReceiverArgumentAndItForms() {
        viewModel.updateState { copy(count = count + 1) }
        viewModel.updateState { state -> state.copy(count = state.count + 1) }
        viewModel.updateState { it.copy(name = "done") }

        // Two increments from 0 plus the name change give count 2 and name done, so each
        // updateState lambda form reads the latest state.
        assertEquals(CounterState(2, "done"), viewModel.uiState.value)
    }

    @Test
    fun progressBarShowsAndHides() {
        viewModel.showProgressBar()
        assertTrue(viewModel.progressBarIsShown.value)
        viewModel.hideProgressBar()
        assertFalse(viewModel.progressBarIsShown.value)
    }

    @Test
    fun snackBarShowsTheMessageAndTheStringResource() {
        viewModel.showSnackBar("Saved")
        idleMain()
        assertEquals("Saved", snackMessage())

        // The previous snack bar is dismissed first so that the second message becomes the current
        // one.
        viewModel.snackState.value.currentSnackbarData?.dismiss()
        idleMain()
        viewModel.showSnackBar(R.string.no_connection)
        idleMain()
        assertEquals(app.getString(R.string.no_connection), snackMessage())
    }

    @Test
    fun bottomSheetShowsAndHides() {
        val sheet = BottomSheetState(onDismissListener = {})
        viewModel.showBottomSheet(sheet)
        assertEquals(sheet, viewModel.bottomSheetIsShown.value)
        viewModel.hideBottomSheet()
        assertNull(viewModel.bottomSheetIsShown.value)
    }

    @Test
    fun initialDataLoadsOnceOnFirstCollectNotOnRead() = runBlocking {
        // Reading value alone must not start the initial load; only collection does, and a second
        // collection does not repeat it.
        viewModel.uiState.value
        assertEquals(0, viewModel.initialLoads)

        viewModel.uiState.first()
        viewModel.uiState.first()
        assertEquals(1, viewModel.initialLoads)
    }

    @Test
    fun exceptionHandlerHidesProgressAndShowsTheErrorMessage() {
        viewModel.showProgressBar()
        viewModel.viewModelScope.launch(viewModel.getExceptionHandler()) {
            throw ResponseException(BaseResponseEntity(code = 5, text = "Service unavailable"))
        }
        idleMain()

        assertFalse(viewModel.progressBarIsShown.value)
        assertEquals("Service unavailable", snackMessage())
    }

    @Test
    fun exceptionWithoutMessageLeavesTheSnackBarEmpty() {
        viewModel.showProgressBar()
        // exceptionHandler is the property form of the same handler; when the exception has no
        // message, the progress bar still hides but no snack bar appears.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) { throw IllegalStateException() }
        idleMain()

        assertFalse(viewModel.progressBarIsShown.value)
        assertNull(snackMessage())
    }
}
