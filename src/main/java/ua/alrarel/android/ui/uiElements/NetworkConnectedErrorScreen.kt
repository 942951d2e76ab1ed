/*
 * Draws an error-coloured strip whose height animates between zero and the status bar's height
 * plus 48 dp, with an icon and the no-connection text at its lower edge. The status-bar part stays
 * empty above the text.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import ua.alrarel.android.R

/**
 * A "no connection" strip under the status bar that slides open while [isShown] and closes to
 * nothing otherwise.
 */
@Composable
fun NetworkConnectedErrorScreen(isShown: Boolean, statusBarHeight: Dp = 0.dp) {
    // The target is statusBarHeight + 48 dp while shown and 0 dp otherwise, so a 24 dp status bar
    // gives a 72 dp strip. Each change of isShown animates from the current height, so toggling
    // mid-way reverses smoothly.
    val height by animateDpAsState(targetValue = if (isShown) statusBarHeight + 48.dp else 0.dp, label = "height")
    // BottomStart keeps the row at the strip's lower edge, so the text sits below the status-bar
    // part.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(MaterialTheme.colorScheme.errorContainer),
        contentAlignment = androidx.compose.ui.Alignment.BottomStart
    ) {
        // The padding sets the row 16 dp from the start and 12 dp above the strip's bottom.
        Row(
            modifier = Modifier.padding(start = 16.dp, bottom = 12.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // The empty content description leaves the meaning to the text beside it.
            Icon(painter = painterResource(R.drawable.base_ic_internet_connect), contentDescription = "")
            // The 8 dp start padding is the gap between icon and text.
            AdditionalText(text = stringResource(R.string.no_connection), modifier = Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * With the default status-bar height of 0 dp, the preview shows the open strip at 48 dp.
 */
@Preview
@Composable
fun NetworkConnectedErrorScreenPreview() {
    NetworkConnectedErrorScreen(true)
}
