/*
 * Shows a fixed prefix in front of a Compose text field's text without putting it into the field's
 * value. The offset mapping moves the cursor between the shown text and the real text.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PrefixTransformation(private val prefix: String):VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val textPhone = prefix + text.text

        val phoneNumberOffsetTranslator = object: OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return offset + prefix.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Any position inside the prefix maps to the start of the real text; with a
                // three-character prefix, offset 2 gives 0 and offset 5 gives 2.
                if (offset < prefix.length) {
                    return 0
                }
                return offset - prefix.length
            }

        }
        return TransformedText(AnnotatedString(textPhone), phoneNumberOffsetTranslator)
    }
}
