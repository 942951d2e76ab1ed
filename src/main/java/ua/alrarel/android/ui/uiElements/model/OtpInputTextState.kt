/*
 * Holds a code entry field's hint, text, error, change callback and expected code length, which is
 * six by default. Each setter returns an altered copy and leaves the receiver as it was.
 */
package ua.alrarel.android.ui.uiElements.model

import androidx.compose.runtime.Stable
import ua.alrarel.android.utils.StringResourceInterface

@Stable
data class OtpInputTextState(
    var hint: StringResourceInterface? = null,
    var value: String = "",
    var error: StringResourceInterface? = null,
    var onValueChanged: ((String) -> Unit)? = null,
    var codeLength: Int = 6,
    ) {
    fun setText(text: String): OtpInputTextState {
        return this.copy(value = text)
    }

    fun setTextAndError(text: String, errorText: StringResourceInterface?): OtpInputTextState {
        return this.copy(
            value = text,
            error = errorText
        )
    }

    /**
     * Passing null clears the error and keeps the text and the code length.
     */
    fun setError(error: StringResourceInterface?): OtpInputTextState {
        return this.copy(error = error)
    }

}
