/*
 * Text field composables of the UI kit, built on Material 3 TextField and coloured from the kit
 * palette. InputText is the base: it keeps focus in local state to choose a border colour and
 * reserves a fixed-height row for the error. PasswordInputText wraps it and adds a visibility
 * toggle, while SearchInputText and UneditableInputText use TextField directly. All four take
 * their colours from inputColors, which hides Material's indicator line so that only the border or
 * shape outlines the field. None of them keeps the text: each shows the value it is given and
 * reports edits to a callback, so the caller must feed the new text back.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ua.alrarel.android.R
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.theme.LocalBaseLibDrawables
import ua.alrarel.android.ui.uiElements.model.InputTextState

/**
 * A one-line text field with the state's hint as label and its error in a row below. Each change
 * goes to [onValueChange], or to the state's own onValueChanged when none is given, cut to
 * [maxLength] characters.
 */
@Composable
fun InputText(
    modifier: Modifier = Modifier,
    state: InputTextState,
    onValueChange: ((String) -> Unit)? = null,
    enabled: Boolean = true,
    imeAction: CustomImeAction = CustomImeAction.ImeActionDefault(KeyboardType.Text),
    maxLength: Int = Int.MAX_VALUE,
    prefix: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // Focus lives only in this composable and drives the border colour. It resets to false if the
    // field leaves composition.
    var isFocused by remember { mutableStateOf(false) }
    val palette = LocalBaseLibColorsPalette.current
    // An error beats focus: a focused field with an error still gets the error colour.
    val borderColor = when {
        state.error != null -> MaterialTheme.colorScheme.error
        isFocused -> MaterialTheme.colorScheme.primary
        else -> palette.inputTextBorderColor
    }
    Column(modifier = modifier) {
        // With neither callback set, input is dropped and the field keeps its old text. With
        // maxLength 4, pasting "123456" reports "1234".
        TextField(
            value = state.value,
            onValueChange = { (onValueChange ?: state.onValueChanged)?.invoke(it.take(maxLength)) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { isFocused = it.isFocused }
                .border(1.dp, borderColor, shapes.medium),
            enabled = enabled,
            label = state.hint?.let { hint -> { Text(hint.getText()) } },
            prefix = prefix,
            trailingIcon = trailingIcon,
            isError = state.error != null,
            visualTransformation = visualTransformation,
            keyboardOptions = imeAction.keyboardOptions,
            keyboardActions = imeAction.keyboardAction,
            singleLine = true,
            shape = shapes.medium,
            colors = inputColors(),
        )
        // The row keeps its fixed 20 dp height even without an error, so content below does not
        // jump when an error appears or clears.
        Row(modifier = Modifier.height(20.dp).padding(start = 16.dp, top = 4.dp)) {
            state.error?.let {
                Text(
                    text = it.getText(),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * An [InputText] that hides its text until the eye icon is tapped; each switch is reported to
 * [onVisibilityChanged] with the new visibility.
 */
@Composable
fun PasswordInputText(
    modifier: Modifier = Modifier,
    state: InputTextState,
    onValueChange: ((String) -> Unit)? = null,
    enabled: Boolean = true,
    imeAction: CustomImeAction = CustomImeAction.ImeActionDefault(KeyboardType.Password),
    maxLength: Int = Int.MAX_VALUE,
    onVisibilityChanged: (Boolean) -> Unit = {},
) {
    // Starts masked and is held by remember rather than rememberSaveable, so a configuration
    // change masks the text again.
    var passwordVisible by remember { mutableStateOf(false) }
    val drawables = LocalBaseLibDrawables.current
    InputText(
        modifier = modifier,
        state = state,
        onValueChange = onValueChange,
        enabled = enabled,
        imeAction = imeAction,
        maxLength = maxLength,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation('•'),
        trailingIcon = {
            IconButton(onClick = {
                passwordVisible = !passwordVisible
                onVisibilityChanged(passwordVisible)
            }) {
                // The icon comes from the theme's drawable set, so it follows light or dark mode
                // along with the palette.
                Icon(
                    painter = painterResource(
                        if (passwordVisible) drawables.inputTextVisibilityOff else drawables.inputTextVisibility
                    ),
                    contentDescription = ""
                )
            }
        }
    )
}

/**
 * A rounded search field with a search icon in front. While [isLoading] a spinner stands at the
 * end, otherwise a clear button once there is text.
 */
@Composable
fun SearchInputText(
    modifier: Modifier = Modifier,
    searchText: InputTextState,
    onTextChanged: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isLoading: Boolean = false,
) {
    // Unlike InputText, it has no maxLength, border or error row; each edit reaches onTextChanged
    // untrimmed.
    TextField(
        value = searchText.value,
        onValueChange = onTextChanged,
        modifier = modifier.fillMaxWidth(),
        placeholder = searchText.hint?.let { hint -> { Text(hint.getText()) } },
        leadingIcon = {
            Icon(painter = painterResource(R.drawable.base_ic_search), contentDescription = "")
        },
        trailingIcon = when {
            // Loading takes precedence, so no clear button shows while a search runs, even when
            // there is text.
            isLoading -> {
                { CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp) }
            }
            // Example: an empty value with isLoading false gives no trailing icon at all.
            searchText.value.isNotEmpty() -> {
                {
                    // Clearing is only an empty-text change, which the caller handles like any
                    // other edit.
                    IconButton(onClick = { onTextChanged("") }) {
                        Icon(painter = painterResource(R.drawable.base_ic_search_close), contentDescription = "")
                    }
                }
            }
            else -> null
        },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(100.dp),
        colors = inputColors(),
    )
}

/**
 * A read-only field that acts as a button: a tap anywhere on it runs [onClick].
 */
@Composable
fun UneditableInputText(
    modifier: Modifier = Modifier,
    state: InputTextState,
    label: (@Composable () -> Unit)? = state.hint?.let { hint -> { Text(hint.getText()) } },
    onValueChanged: (String) -> Unit = {},
    onClick: () -> Unit,
    shape: Shape = shapes.medium,
    isError: Boolean = state.error != null,
) {
    // The Box lets the click overlay be sized to the field with matchParentSize.
    Box(modifier = modifier) {
        // readOnly keeps the enabled colours and label, unlike enabled = false, which would grey
        // the field out.
        TextField(
            value = state.value,
            onValueChange = onValueChanged,
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = label,
            isError = isError,
            singleLine = true,
            shape = shape,
            colors = inputColors(),
        )
        // Covers the field, so the tap does not focus it.
        Box(modifier = Modifier.matchParentSize().clickable(onClick = onClick))
    }
}

/**
 * Reads the palette at each call, so it must run under BaseLibTheme to get dark colours; outside
 * it, the local's light default applies. The error container keeps the normal background, so an
 * error shows only through the label, the border or the error row.
 */
@Composable
private fun inputColors() = TextFieldDefaults.colors(
    focusedContainerColor = LocalBaseLibColorsPalette.current.inputTextBackground,
    unfocusedContainerColor = LocalBaseLibColorsPalette.current.inputTextBackground,
    disabledContainerColor = LocalBaseLibColorsPalette.current.disabledInputTextBackground,
    errorContainerColor = LocalBaseLibColorsPalette.current.inputTextBackground,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent,
    errorIndicatorColor = Color.Transparent,
    focusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
)
