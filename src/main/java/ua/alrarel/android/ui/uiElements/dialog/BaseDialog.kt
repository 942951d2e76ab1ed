/*
 * Shows a modal dialog with a title, the caller's content and a row with Cancel and Apply text
 * buttons. Each way of closing it, including a dismiss request from the window, calls onDismiss.
 * Apply also calls onConfirm before closing.
 */
package ua.alrarel.android.ui.uiElements.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ua.alrarel.android.R
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.TitleText

@Composable
fun BaseDialog(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        CardView {
            // Only vertical padding is set on the column. The title and the button row add their
            // own 32dp sides, so the content can span the full card width or pad itself.
            Column(
                Modifier
                    .padding(top = 32.dp, bottom = 32.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                TitleText(
                    title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 32.dp, end = 32.dp)
                )

                content()

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 32.dp, end = 32.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel only dismisses and never calls onConfirm.
                    MainText(
                        stringResource(id = R.string.cancel_dialog),
                        modifier = Modifier
                            .clickable { onDismiss() }
                    )

                    // Padding comes before clickable, so the 32dp gap next to Cancel is not part
                    // of Apply's touch area.
                    MainText(
                        stringResource(id = R.string.apply),
                        modifier = Modifier
                            .padding(start = 32.dp)
                            .clickable {
                                // onConfirm runs before onDismiss, so it still sees any state that
                                // onDismiss clears.
                                onConfirm()
                                onDismiss()
                            })
                }
            }
        }
    }
}
