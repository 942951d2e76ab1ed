/*
 * Drives the InputText field through its semantics: text is typed by invoking the SetText action,
 * and the displayed hint, value and error are read back from the tree. State is either held in a
 * Compose mutable state that onValueChange updates, or left to the state's own onValueChanged
 * callback when no handler is passed.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.alrarel.android.composeForTest
import ua.alrarel.android.idleMain
import ua.alrarel.android.nodes
import ua.alrarel.android.texts
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.uiElements.model.InputTextState
import ua.alrarel.android.utils.getStringResource

@RunWith(RobolectricTestRunner::class)
class InputTextTest {

    /**
     * Picks the first node offering SetText, which is the editable field, calls it as typing
     * would, then runs frames so that recomposition shows the result.
     */
    private fun androidx.compose.ui.node.RootForTest.typeText(text: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idleMain()
    }

    @Test
    fun typedTextGoesIntoTheStateAndErrorShowsBelow() {
        // Held in mutableStateOf so that assigning a new state from outside the composition
        // recomposes the field.
        var state by mutableStateOf(InputTextState(hint = getStringResource("Email"), value = "a@"))
        val root = composeForTest {
            BaseLibTheme {
                InputText(state = state, onValueChange = { state = state.setText(it) })
            }
        }
        assertTrue(root.texts().containsAll(listOf("Email", "a@")))

        root.typeText("a@b.c")
        assertEquals("a@b.c", state.value)
        assertTrue("a@b.c" in root.texts())

        state = state.setError(getStringResource("Wrong email"))
        idleMain()
        assertTrue("Wrong email" in root.texts())
    }

    @Test
    fun inputIsCutToMaxLengthAndFallsBackToTheStateCallback() {
        var received = ""
        val state = InputTextState(value = "", onValueChanged = { received = it })
        val root = composeForTest {
            BaseLibTheme { InputText(state = state, maxLength = 3) }
        }

        // maxLength 3 cuts 12345 to 123 before the state's callback receives it.
        root.typeText("12345")
        assertEquals("123", received)
    }

    @Test
    fun noErrorRowTextWithoutError() {
        val root = composeForTest {
            BaseLibTheme { InputText(state = InputTextState(hint = getStringResource("Name"), value = "Ann")) }
        }
        // Only the hint and the value appear, with no error text.
        assertEquals(setOf("Name", "Ann"), root.texts().toSet())
        assertFalse(root.texts().any { it.contains("Error") })
    }
}
