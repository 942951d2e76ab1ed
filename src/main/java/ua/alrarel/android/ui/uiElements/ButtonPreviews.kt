/*
 * Renders one of each button composable inside a Surface, stacked top to bottom in a Column, with
 * no-op click handlers so only their look is shown; the last row puts two PayButton calls side by
 * side.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun ButtonsPreview() {
    Surface {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ActionButton(onClick = {}, text = "Active")
            // The same ActionButton with enabled set to false, placed directly under the active
            // one so both states can be compared.
            ActionButton(onClick = {}, text = "Disabled", enabled = false)
            BigActiveButton(
                onClick = {},
                text = "BigActiveButton")
            MiddleActiveButton(
                onClick = {},
                text = "MiddleActiveButton")
            OutlinedButton(onClick = {}, text = "OutlinedButton")
            SmallActiveButton(onClick = {},
                text = "SmallActiveButton")
            TariffActiveButton(
                onClick = {},
                text = "TariffActiveButton")
            ExtraBigActiveButton(
                onClick = {},
                text = "ExtraBigActiveButton")
            ProfileButton(onClick = {},
                text = "Profile button")
            TextActionButton(onClick = {}, text = "TextButton")
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                   PayButton(onClick = {})
                   // Differs from the call above only by true passed as the second positional
                   // argument, so the row shows both values of it.
                   PayButton(onClick = {},true)
            }
        }

    }

}
