/*
 * Renders BaseContent inside BaseLibTheme with a test view model and checks that the screen's own
 * content and a snack bar message shown through the view model appear together in the semantics
 * tree.
 */
package ua.alrarel.android.base

import androidx.compose.material3.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.alrarel.android.composeForTest
import ua.alrarel.android.idleMain
import ua.alrarel.android.texts
import ua.alrarel.android.ui.theme.BaseLibTheme

@RunWith(RobolectricTestRunner::class)
class BaseContentTest {

    @Test
    fun screenShowsItsContentAndTheSnackBarMessage() {
        val viewModel = CounterViewModel(RuntimeEnvironment.getApplication())
        val root = composeForTest {
            BaseLibTheme { BaseContent(viewModel = viewModel) { Text("Balance: 10") } }
        }
        assertEquals(listOf("Balance: 10"), root.texts())

        viewModel.showSnackBar("Payment sent")
        // showSnackBar takes effect on the main thread, so frames must run before the message is
        // in the tree.
        idleMain()
        assertTrue(root.texts().containsAll(listOf("Balance: 10", "Payment sent")))
    }
}
