/*
 * Holds one text field's hint, entered text, error and change callback. Each setter returns an
 * altered copy and leaves the receiver unchanged, so callers must keep the result.
 */
package ua.alrarel.android.ui.uiElements.model

import androidx.compose.runtime.Stable
import ua.alrarel.android.utils.StringResourceInterface

@Stable
data class InputTextState(
    var hint: StringResourceInterface? = null,
    var value: String = "",
    var error: StringResourceInterface? = null,
    var onValueChanged: ((String) -> Unit)? = null,
) {
    fun setText(text: String): InputTextState {
        return this.copy(value = text)
    }

    /**
     * Sets both fields in one copy, so passing a null errorText clears any error.
     */
    fun setTextAndError(text: String, errorText: StringResourceInterface?): InputTextState {
        return this.copy(
            value = text,
            error = errorText
        )
    }

    fun setError(error: StringResourceInterface?): InputTextState {
        return this.copy(error = error)
    }

}
