/*
 * Wraps the Material 3 modal sheet with a remembered sheet state and a smaller drag handle drawn
 * higher than usual. The caller's content fills the sheet.
 */
package ua.alrarel.android.ui.uiElements.bottomSheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A modal sheet that opens fully expanded (no half-open stop); [onDismiss] runs when the user
 * swipes it away or taps outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // true is skipPartiallyExpanded, so the sheet has only its expanded and hidden positions.
    val bottomSheetState = rememberModalBottomSheetState(true)
    // The sheet state is remembered per composition, so recomposition keeps the sheet's position.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = bottomSheetState,
        dragHandle = {
            Box {
                // The handle is 32 by 4 dp. The offset draws it 14 dp higher without changing the
                // space it takes in layout.
                BottomSheetDefaults.DragHandle(
                    modifier = Modifier.offset(y = (-14).dp),
                    width = 32.dp,
                    height = 4.dp
                )
            }
        }
    ) {
        content()
    }
}
