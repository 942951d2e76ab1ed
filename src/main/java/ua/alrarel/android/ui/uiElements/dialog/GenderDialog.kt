/*
 * Shows a dialog listing three gender codes where a tap only marks a pending choice; the choice
 * reaches onConfirm when BaseDialog confirms, while onDismiss receives no value.
 */
package ua.alrarel.android.ui.uiElements.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.utils.mapGenderToLocalized

/**
 * The list order fixes the row order, and each entry is both the value held in state and the value
 * passed to onConfirm.
 */
private val genders = listOf("M", "F", "N")

@Composable
fun GenderDialog(
    currentValue: String,
    title: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Seeded once from currentValue; because remember has no key, a new currentValue does not
    // reset the selection while the dialog stays in composition.
    val state = remember { mutableStateOf(currentValue) }
    val context = LocalContext.current
    // The confirm lambda reads state.value when invoked rather than when built, so it reports the
    // latest tap even though it is rebuilt only when onConfirm changes.
    BaseDialog(
        title = title,
        onDismiss = onDismiss,
        onConfirm = remember(onConfirm) { { onConfirm(state.value) } }
    ) {
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 28.dp)) {
            // Emits one row for each index from 0 to 2 into genders.
            items(genders.size) {
                // The row matching state.value gets the palette highlight. Background comes after
                // padding, so the 4dp gaps between rows stay uncolored. A tap only writes state,
                // which recomposes the rows.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .background(
                        if (genders[it] == state.value) LocalBaseLibColorsPalette.current.disabledInputTextBackground
                        else MaterialTheme.colorScheme.surface
                    )
                    .clickable { state.value = genders[it] },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label is what mapGenderToLocalized returns for the code using the
                    // composition's context, not the raw code.
                    MainText(
                        text = genders[it].mapGenderToLocalized(context),
                        modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp)
                    )
                }
            }
        }
    }
}
