/*
 * Holds composable lambdas as top-level values so each can be passed as a content slot or trailing
 * icon by reference. inputTextPreviewSurface places inputTextPreviewColumn inside a Surface. The
 * column stacks the text field variants, each with its own InputTextState value. Each trailing
 * button takes its matching settings icon lambda as its content.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import ua.alrarel.android.ui.theme.LocalBaseLibDrawables
import ua.alrarel.android.ui.uiElements.model.InputTextState

internal val text3SettingsIcon: @Composable (() -> Unit) = @Composable {
    Icon(
        imageVector = Icons.Filled.Settings,
        contentDescription = "",
    )
}

/**
 * Icon button drawing text3SettingsIcon, given to the disabled "Text3" field as its trailing icon.
 */
internal val text3TrailingButton: @Composable (() -> Unit) = @Composable {
    IconButton(
        onClick = {

        },
        content = text3SettingsIcon
    )
}

internal val text2SettingsIcon: @Composable (() -> Unit) = @Composable {
    Icon(
        imageVector = Icons.Filled.Settings,
        contentDescription = "",
    )
}

/**
 * Same as text3TrailingButton but built on text2SettingsIcon, given to the enabled "Text2" field.
 */
internal val text2TrailingButton: @Composable (() -> Unit) = @Composable {
    IconButton(
        onClick = {

        },
        content = text2SettingsIcon
    )
}

/**
 * Stacks from the top-left: a read-only field, then plain, disabled, with trailing button, and
 * disabled with trailing button, then a password field.
 */
internal val inputTextPreviewColumn: @Composable (() -> Unit) = @Composable {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UneditableInputText(
            state = InputTextState(
                value = "Text"
            ),
            onClick = {

            }
        )

        InputText(
            state = InputTextState(
                value = "Text"
            )
        )

        InputText(
            state = InputTextState(
                value = "Text1"
            ),
            enabled = false
        )

        InputText(
            state = InputTextState(
                value = "Text2"
            ),
            trailingIcon = text2TrailingButton
        )

        // Pairs enabled = false with a trailing button, the only case here that combines both.
        InputText(
            state = InputTextState(
                value = "Text3"
            ),
            enabled = false,
            trailingIcon = text3TrailingButton
        )

        PasswordInputText(
            state = InputTextState(
                value = "Password"
            )
        )
    }
}

/**
 * Surface supplies the container color and content color that the fields in the column draw on.
 */
internal val inputTextPreviewSurface: @Composable (() -> Unit) = @Composable {
    Surface(
        content = inputTextPreviewColumn
    )
}

/**
 * Reads the drawable id from LocalBaseLibDrawables during composition, so the image follows
 * whatever drawable set is provided higher in the tree.
 */
internal val contactsImage: @Composable (() -> Unit) = @Composable {
    Image(
        painter = painterResource(LocalBaseLibDrawables.current.contacts),
        contentDescription = ""
    )
}

/**
 * Composes nothing, for slots that require content but should stay blank.
 */
internal val emptyContent: @Composable (() -> Unit) = @Composable { }
