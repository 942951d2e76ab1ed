/*
 * Draws a one-time-code entry: a hidden numeric text field whose text is shown as a row of
 * fixed-size cells, one per digit. OtpInput owns the field and its focus, CodeInputDecoration
 * splits the current text into codeLength cells, and CodeEntry draws each cell with a normal or
 * error border. Edits go out through state.onValueChanged, but the shown text comes only from
 * state, so the caller must pass updated state for typed digits to appear.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.uiElements.model.OtpInputTextState
import ua.alrarel.android.utils.StringResourceInterface

/**
 * Draws one 40 by 48 dp cell holding a single character, or nothing for an empty string; isError
 * switches the border to the theme's error color.
 */
@Composable
private fun CodeEntry(
    text : String,
    isError : Boolean,
) {
    val condition = isError
    val borderColor = if (condition) {
        MaterialTheme.colorScheme.error
    } else {
        LocalBaseLibColorsPalette.current.inputTextBorderColor
    }

    Card(
        modifier = Modifier.padding(4.dp).width(40.dp).height(48.dp),
        shape     = shapes.small,
        colors = CardDefaults.cardColors(LocalBaseLibColorsPalette.current.inputTextBackground),
        border = BorderStroke(1.dp, borderColor)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            TitleText(text)
        }
    }
}

@Composable
private fun CodeInputDecoration(
    text : String,
    codeLength : Int,
    error : StringResourceInterface?,
) {
    val isError = error != null
    Box(contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Cell i shows the i-th character only when the text is long enough, otherwise it
            // stays blank; for text "12" and codeLength 4 the cells show 1, 2, blank, blank. Any
            // non-null error marks every cell as errored.
            repeat(codeLength) {
                CodeEntry(if (it < text.length) text[it].toString() else "", isError)
            }
        }
    }
}

@Composable
fun OtpInput(
    modifier : Modifier = Modifier,
    state : OtpInputTextState = OtpInputTextState(),
) {
    // Keyed on state, so the value and its cursor-at-end are rebuilt only when a different state
    // arrives; onValueChange never writes to it, so typed text shows up only through new state.
    val textValue = remember(state) { mutableStateOf(TextFieldValue(state.value, TextRange(state.value.length))) }
    val requester = remember { FocusRequester() }

    // Runs once on first composition to move focus into the hidden field.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BasicTextField(
            value = textValue.value,
            onValueChange = remember(state) { {
                // Edits longer than codeLength are dropped silently; with codeLength 6, a seventh
                // digit never reaches the callback.
                if (it.text.length <= state.codeLength) {
                    state.onValueChanged?.invoke(it.text)
                }
            } },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .focusRequester(requester),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            // Digits are shown as separate cells; the inner text field itself is not drawn
            decorationBox = { CodeInputDecoration(textValue.value.text, state.codeLength, state.error) },
        )
        // The error message is shown under the cells only while error is non-null.
        state.error?.also {
            SmallText(it.getText(), Modifier.padding(start = 8.dp) , MaterialTheme.colorScheme.error)
        }
    }
}
