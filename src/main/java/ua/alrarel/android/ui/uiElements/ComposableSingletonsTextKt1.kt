package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

// Renders the given text with AdditionalText, leaving its other settings at their defaults.
internal val additionalTextContent: @Composable (
    String,
    Modifier,
    Int,
    TextOverflow,
    TextAlign,
    (TextLayoutResult) -> Unit,
    Color
) -> Unit = { modifiedText, elementModifier, maxLines, overflow, textAlign, onTextLayoutResult, color ->
    AdditionalText(
        modifiedText,
        elementModifier,
        color,
        textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayoutResult = onTextLayoutResult
    )
}
