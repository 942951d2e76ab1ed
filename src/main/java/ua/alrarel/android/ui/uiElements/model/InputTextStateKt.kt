/*
 * Produces the text that a VisualTransformation would show for a raw string.
 */
@file:JvmName("InputTextStateKt")

package ua.alrarel.android.ui.uiElements.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation

fun String.getTransformedValue(visualTransformation: VisualTransformation): String {
    val str = AnnotatedString(this)
    // Only the transformed text is returned. The offset mapping from filter is dropped.
    return visualTransformation.filter(str).text.text
}
