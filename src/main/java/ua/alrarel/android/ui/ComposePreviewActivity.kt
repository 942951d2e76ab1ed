/*
 * Provides an activity that only shows a fixed placeholder text, plus a preview composable that
 * lays out the library's text styles, buttons, input fields, menu card and toggles in one
 * scrolling column inside BaseLibTheme. The preview keeps one theme state and five input states
 * with remember. A Switch flips the theme, and each input field writes its edited value back into
 * its own state, so the next recomposition shows the new text. The button and card callbacks are
 * empty, so they do nothing.
 */
package ua.alrarel.android.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.Theme
import ua.alrarel.android.ui.uiElements.ActionButton
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.ButtonText
import ua.alrarel.android.ui.uiElements.ExtraBigActiveButton
import ua.alrarel.android.ui.uiElements.HeadlineBoldText
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.InputText
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.MenuCard
import ua.alrarel.android.ui.uiElements.MiddleActiveButton
import ua.alrarel.android.ui.uiElements.ProfileButton
import ua.alrarel.android.ui.uiElements.SmallActiveButton
import ua.alrarel.android.ui.uiElements.SmallText
import ua.alrarel.android.ui.uiElements.TariffActiveButton
import ua.alrarel.android.ui.uiElements.TextActionButton
import ua.alrarel.android.ui.uiElements.TitleText
import ua.alrarel.android.ui.uiElements.Toggle
import ua.alrarel.android.ui.uiElements.model.InputTextState
import ua.alrarel.android.utils.getStringResource

/**
 * Activity that only shows a placeholder Compose screen, used as a host for previews.
 */
class ComposePreviewActivity : ComponentActivity() {
    /**
     * Sets the placeholder text as the whole content; none of the preview composables below are
     * used here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Text(text = "ComposePreviewActivity — placeholder. This Activity exists only so Studio's interactive Compose Preview can resolve `AlrarelAppRootPreviews` against a manifest-registered renderable host. The real app entry point is `MainActivity` (in `app/.../ui/`).")
        }
    }
}

@Preview
@Composable
fun PreviewBaseLib() {
    // Held with remember so the chosen theme survives recomposition; it starts as Light, and
    // writing it recomposes every reader of currentTheme.value.
    val currentTheme = remember { mutableStateOf(Theme.Light) }

    // Reads currentTheme.value here, so any change made by the Switch recomposes the whole themed
    // block with the new Theme argument.
    BaseLibTheme(currentTheme.value) {
        val scrollState = rememberScrollState()
        // Each InputTextState sits in its own remembered MutableState, so typed text survives
        // recomposition but is rebuilt with only its hint when the preview leaves composition.
        val inputText1 = remember { mutableStateOf(InputTextState(hint = getStringResource("Input text 1"))) }
        // Starts with both a value and an error set, so this field is shown in its error
        // appearance from the first frame.
        val inputText2 = remember {
            mutableStateOf(InputTextState(
                hint = getStringResource("Input text 2"),
                value = "Error",
                error = getStringResource("Error"))
            )
        }
        // Prefilled value is paired with enabled = false at its InputText call, showing a disabled
        // field that still has text.
        val inputText3 = remember { mutableStateOf(InputTextState(hint = getStringResource("Input text 3"), value = "Disabled")) }
        val inputText4 = remember { mutableStateOf(InputTextState(hint = getStringResource("Input text 4"))) }
        val inputText5 = remember { mutableStateOf(InputTextState(hint = getStringResource("Input text 5"))) }

        // verticalScroll lets the column grow past the screen height; the background reads the
        // theme's color scheme, so it changes with the Switch.
        Column (modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The checked flag is true only for Dark, and the callback maps true to Dark and false
            // to Light, so the switch can only pick between these two themes.
            Switch(checked = currentTheme.value == Theme.Dark, onCheckedChange = { if (it) { currentTheme.value = Theme.Dark } else { currentTheme.value = Theme.Light } })

            // Shared modifier that gives an 8 dp top gap to each item it is passed to.
            val modifier = Modifier.padding(top = 8.dp)

            HeadlineText("Заголовок екрану")
            HeadlineBoldText(text = "Заголовок екрану", modifier = modifier)
            TitleText(text = "Назва тарифу / послуги / товару", modifier = modifier)
            MainText("Основний текст", modifier = modifier)
            AdditionalText("Додатковий текст", modifier = modifier)
            ButtonText("Кнопка основна", modifier = modifier)
            SmallText("Номер телефона", modifier = modifier)
            // Empty click handlers: pressing these buttons changes no state; the second call
            // passes enabled = false to show the disabled look.
            ActionButton(onClick = {

            }, text = "Active", modifier = modifier)
            ActionButton(onClick = {

            }, text = "Disabled", modifier = modifier, enabled = false)

            BigActiveButton(onClick = {

            },
                text = "BigActiveButton",
                modifier = modifier)
            MiddleActiveButton(onClick = {

            },
                text = "MiddleActiveButton",
                modifier = modifier)
            SmallActiveButton(onClick = {

            },
                text = "SmallActiveButton",
                modifier = modifier)
            TariffActiveButton(onClick = {

            },
                text = "TariffActiveButton",
                modifier = modifier)
            ExtraBigActiveButton(onClick = {

            },
                text = "ExtraBigActiveButton",
                modifier = modifier)
            ProfileButton(modifier = modifier, text = "Profile button", onClick = {})
            TextActionButton(modifier = modifier, text = "TextButton", onClick = {})

            // The field does not store its own text: onValueChange replaces the state with a copy
            // holding the new value, and without this write-back the field would keep showing the
            // old text.
            InputText(modifier = modifier, state = inputText1.value, onValueChange = { inputText1.value = inputText1.value.copy(value = it)})

            // Every edit copies the same error back in, so the error stays shown whatever is
            // typed, even when the field is cleared.
            InputText(modifier = modifier, state = inputText2.value,
                onValueChange = { inputText2.value = inputText2.value.copy(value = it, error = getStringResource("Error")) },
            )

            // Builds its own top padding of 8 dp, the same gap as the shared modifier.
            InputText(state = inputText3.value,
                onValueChange = { inputText3.value = inputText3.value.copy(value = it) },
                modifier = Modifier.padding(top = 8.dp),
                enabled = false
            )

            // The prefix slot gets a centered Box with the theme background and fixed text, placed
            // before the editable value.
            InputText(modifier = modifier, state = inputText4.value,
                onValueChange = { inputText4.value = inputText4.value.copy(value = it) },
                prefix = {
                    Box(
                        modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("+ 380", style = MaterialTheme.typography.bodyLarge)
                    }
                },
            )

            // Same prefix as the field above but disabled, to compare the two looks side by side.
            InputText(modifier = modifier, state = inputText5.value,
                onValueChange = { inputText5.value = inputText5.value.copy(value = it) },
                enabled = false,
                prefix = {
                    Box(
                        modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("+ 380", style = MaterialTheme.typography.bodyLarge)
                    }
                },
            )

            // MenuCard takes its content as a trailing lambda, here a single MainText, and an
            // empty click handler.
            MenuCard(modifier = modifier, onClick = {}) {
                MainText("Menu card")
            }

            // No state or change handler is passed, so these toggles keep the fixed checked values
            // given here.
            Toggle(checked = true, modifier = modifier)
            Toggle(checked = false, modifier = modifier, enabled = false)
            Toggle(checked = true, modifier = modifier, enabled = false)
        }
    }
}
