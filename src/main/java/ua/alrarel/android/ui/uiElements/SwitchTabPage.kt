package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * @property title Tab name
 * @property isFullScreenMode Full screen mode flag. False by default
 * @property content Tab content. Takes an Int and a Dp parameter.
 */
@Immutable
data class SwitchTabPage(
    val title: String,
    val content: @Composable (Int, Dp) -> Unit,
    val isFullScreenMode: Boolean = false
)
