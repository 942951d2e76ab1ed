package ua.alrarel.android.ui.uiElements.model

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Info block item
 * @param image - widget image
 * @param mainText - main text label
 * @param additionalText - additional text label
 */
@Stable
data class InfoBlockItem(
    val image: Painter,
    val mainText: String,
    val additionalText: String,
)
