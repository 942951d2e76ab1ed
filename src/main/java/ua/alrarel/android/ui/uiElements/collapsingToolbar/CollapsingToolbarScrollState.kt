package ua.alrarel.android.ui.uiElements.collapsingToolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberToolbarScrollState(
    initialValue: Float = -Float.MAX_VALUE,
    minValue: Float = 0f,
    maxValue: Float = 0f
): CollapsingToolbarScrollState {
    // Saved through the state's saver, so the values survive configuration changes and process
    // recreation.
    return rememberSaveable(
        saver = CollapsingToolbarScrollState.saver
    ) {
        CollapsingToolbarScrollState(initialValue, minValue, maxValue)
    }
}
