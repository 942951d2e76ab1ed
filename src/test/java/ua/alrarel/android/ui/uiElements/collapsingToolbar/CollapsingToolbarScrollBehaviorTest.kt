package ua.alrarel.android.ui.uiElements.collapsingToolbar

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.snap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.alrarel.android.idleMain

@RunWith(RobolectricTestRunner::class)
class CollapsingToolbarScrollBehaviorTest {
    private val state = CollapsingToolbarScrollState(-100f, 0f, 0f)
    private val behavior = CollapsingToolbarScrollBehavior(state, snap(), exponentialDecay())
    private val connection = behavior.nestedScrollConnection

    // State written outside a composition queues a notice on the main thread; run it before the
    // looper is reset, or later tests' compositions stop seeing outside writes.
    @After
    fun flushStateNotices() = idleMain()

    @Test
    fun scrollingUpCollapsesTheToolbarAndExpandToolbarOpensIt() {
        val consumed = connection.onPreScroll(Offset(0f, -40f), NestedScrollSource.UserInput)

        assertEquals(Offset(0f, -40f), consumed)
        assertEquals(-40f, state.heightOffset)
        assertEquals(0.4f, state.collapsedFraction, 1e-6f)

        behavior.expandToolbar()
        assertEquals(0f, state.collapsedFraction, 0f)
    }

    @Test
    fun heightOffsetStaysBetweenTheLimitAndZero() {
        state.heightOffset = -500f
        assertEquals(-100f, state.heightOffset)
        assertEquals(1f, state.collapsedFraction)

        state.heightOffset = 30f
        assertEquals(0f, state.heightOffset)
    }

    @Test
    fun scrollingDownExpandsOnlyWhatTheContentLeaves() {
        state.heightOffset = -100f

        // The content takes the scroll first; the toolbar stays collapsed.
        assertEquals(Offset.Zero, connection.onPreScroll(Offset(0f, 30f), NestedScrollSource.UserInput))
        assertEquals(-100f, state.heightOffset)

        // What the content could not use opens the toolbar.
        val consumed = connection.onPostScroll(Offset.Zero, Offset(0f, 30f), NestedScrollSource.UserInput)
        assertEquals(Offset(0f, 30f), consumed)
        assertEquals(-70f, state.heightOffset)
    }

    @Test
    fun withoutAKnownLimitTheFractionIsZero() {
        val unmeasured = CollapsingToolbarScrollState(0f, 0f, 0f)
        assertEquals(0f, unmeasured.collapsedFraction, 0f)
    }
}
