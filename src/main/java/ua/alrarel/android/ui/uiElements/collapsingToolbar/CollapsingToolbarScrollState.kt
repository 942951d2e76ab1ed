/*
 * Holds the collapsing toolbar's offsets as Compose snapshot state, so readers recompose when they
 * change. The saver keeps the offsets across configuration changes, and rememberToolbarScrollState
 * creates or restores the state with that saver.
 */
package ua.alrarel.android.ui.uiElements.collapsingToolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

/**
 * How far the collapsing toolbar is pushed up. [heightOffset] runs from 0 (expanded) down to
 * [heightOffsetLimit] (collapsed); [contentOffset] is how far the content below has scrolled.
 */
@Stable
class CollapsingToolbarScrollState(
    initialHeightOffsetLimit: Float,
    initialHeightOffset: Float,
    initialContentOffset: Float
) {
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)

    private var _heightOffset = mutableFloatStateOf(initialHeightOffset)

    var heightOffset: Float
        get() = _heightOffset.floatValue
        set(newOffset) {
            // Stored value is clamped to [heightOffsetLimit, 0]: with a limit of -200, setting
            // -250 stores -200 and setting 10 stores 0. A positive limit makes coerceIn throw.
            // Values passed to the constructor, or left over after the limit changes, are not
            // re-clamped.
            _heightOffset.floatValue = newOffset.coerceIn(minimumValue = heightOffsetLimit, maximumValue = 0f)
        }

    var contentOffset by mutableFloatStateOf(initialContentOffset)

    /**
     * 0 when expanded, 1 when collapsed; 0 while no limit is known yet.
     */
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f

    companion object {
        /**
         * Saves the three floats in constructor order, so restore can read them back by index.
         */
        val saver: Saver<CollapsingToolbarScrollState, *> = listSaver(
            save = { listOf(it.heightOffsetLimit, it.heightOffset, it.contentOffset) },
            restore = { CollapsingToolbarScrollState(it[0], it[1], it[2]) }
        )
    }
}

@Composable
fun rememberToolbarScrollState(
    initialValue: Float = -Float.MAX_VALUE,
    minValue: Float = 0f,
    maxValue: Float = 0f
): CollapsingToolbarScrollState {
    // initialValue becomes heightOffsetLimit, minValue becomes heightOffset and maxValue becomes
    // contentOffset. The lambda runs only when there is no saved state to restore.
    return rememberSaveable(
        saver = CollapsingToolbarScrollState.saver
    ) {
        CollapsingToolbarScrollState(initialValue, minValue, maxValue)
    }
}
