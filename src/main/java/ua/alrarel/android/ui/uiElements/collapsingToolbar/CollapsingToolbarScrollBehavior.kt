/*
 * Moves a shared CollapsingToolbarScrollState as nested scroll events pass through
 * nestedScrollConnection. heightOffset runs from 0 (fully open) down to heightOffsetLimit
 * (collapsed), and contentOffset accumulates how far the content itself has scrolled. Upward drags
 * go to the toolbar before the content; downward drags reach the toolbar only after the content. A
 * fling runs a decay on heightOffset, then snapToolbar settles it at the nearer end.
 */
package ua.alrarel.android.ui.uiElements.collapsingToolbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * Collapses the toolbar while the content scrolls up, and expands it again only once the content
 * is back at its top. A fling carries on the toolbar's move, then it snaps fully open or closed.
 */
@Stable
class CollapsingToolbarScrollBehavior(
    val state: CollapsingToolbarScrollState,
    val snapAnimationSpec: AnimationSpec<Float>,
    val flingAnimationSpec: DecayAnimationSpec<Float>,
) {
    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        // Upward deltas (negative y) shift heightOffset first. The whole vertical delta is claimed
        // only when the offset actually changed, so the content keeps the drag once the toolbar
        // stops moving.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Scrolling down is left to the content first (see onPostScroll).
            if (available.y > 0f) return Offset.Zero
            val prevHeightOffset = state.heightOffset
            state.heightOffset = state.heightOffset + available.y
            // x is zeroed so any horizontal delta stays with the child.
            return if (prevHeightOffset != state.heightOffset) available.copy(x = 0f) else Offset.Zero
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            // Summing each consumed y keeps contentOffset as the content's own scroll distance.
            state.contentOffset += consumed.y
            // When the content moved up, or an upward delta is left, the toolbar follows the
            // content's consumed delta. The change in heightOffset is reported as this
            // connection's consumption.
            if (available.y < 0f || consumed.y < 0f) {
                val oldHeightOffset = state.heightOffset
                state.heightOffset = state.heightOffset + consumed.y
                return Offset(0f, state.heightOffset - oldHeightOffset)
            }
            // A downward delta that the content could not use at all means the content is at its
            // top, so its offset resets to zero.
            if (consumed.y == 0f && available.y > 0) {
                state.contentOffset = 0f
            }
            // What is left of a downward drag opens the toolbar. For example, heightOffset -40
            // with 30 left becomes -10, and (0, 30) is returned.
            if (available.y > 0f) {
                val oldHeightOffset = state.heightOffset
                state.heightOffset = state.heightOffset + available.y
                return Offset(0f, state.heightOffset - oldHeightOffset)
            }
            return Offset.Zero
        }

        // The default onPostFling returns Velocity.Zero, so the result is the velocity
        // flingToolbar reports.
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            val superConsumed = super.onPostFling(consumed, available)
            return superConsumed + flingToolbar(state, available.y, flingAnimationSpec, snapAnimationSpec)
        }
    }

    /**
     * This sets the open end at once, without animation.
     */
    fun expandToolbar() {
        state.heightOffset = 0f
    }
}

/**
 * The behaviour is rebuilt only when the state or either spec changes. The default snap is a
 * spring with stiffness 400.
 */
@Composable
fun rememberToolbarScrollBehavior(
    state: CollapsingToolbarScrollState = rememberToolbarScrollState(),
    snapAnimationSpec: AnimationSpec<Float> = spring(stiffness = 400f),
    flingAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
): CollapsingToolbarScrollBehavior = remember(state, snapAnimationSpec, flingAnimationSpec) {
    CollapsingToolbarScrollBehavior(state, snapAnimationSpec, flingAnimationSpec)
}

/**
 * Feeds a decay animation's per-frame movement into heightOffset, snaps to an end, then returns
 * the velocity left when the decay stopped.
 */
private suspend fun flingToolbar(
    state: CollapsingToolbarScrollState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>,
    snapAnimationSpec: AnimationSpec<Float>,
): Velocity {
    var remainingVelocity = velocity
    // At 1 px/s or less the decay is skipped, but the snap still runs and the full velocity is
    // returned.
    if (abs(velocity) > 1f) {
        // The decay starts at 0, so each frame's delta from lastValue is the distance to add to
        // the toolbar.
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity)
            .animateDecay(flingAnimationSpec) {
                val delta = value - lastValue
                val initialHeightOffset = state.heightOffset
                state.heightOffset = initialHeightOffset + delta
                // consumed is how far the offset really moved; a delta that heightOffset does not
                // fully take shows up as the gap checked below.
                val consumed = abs(initialHeightOffset - state.heightOffset)
                lastValue = value
                // The velocity is kept each frame, so a cancelled decay returns what it still
                // carried.
                remainingVelocity = this.velocity
                // Stops once the toolbar can move no further.
                if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
            }
    }
    snapToolbar(state, snapAnimationSpec)
    return Velocity(0f, remainingVelocity)
}

/**
 * A toolbar left between its ends goes to the nearer one.
 */
private suspend fun snapToolbar(state: CollapsingToolbarScrollState, snapAnimationSpec: AnimationSpec<Float>) {
    // Strict bounds leave a toolbar already at 0 or at the limit untouched.
    if (state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
        // The animation starts at the current offset and writes each frame's value back to the
        // state, so the toolbar moves with it.
        AnimationState(initialValue = state.heightOffset).animateTo(
            if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
            animationSpec = snapAnimationSpec
        ) { state.heightOffset = value }
    }
}
