package ua.alrarel.android.ui.uiElements.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * access description item
 * @param icon icon shown with the text
 * @param description information text
 */
data class AccessDescriptionItem(
    val icon: @Composable () -> Painter,
    @StringRes val description: Int,
)
