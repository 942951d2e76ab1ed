/*
 * Draws the delete icon for a swipe-to-remove background, centered in a box that fills the space
 * given to it.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ua.alrarel.android.R

internal val swipeDeleteIcon: @Composable (() -> Unit) = @Composable {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the icon as decorative for accessibility, and the white
        // tint replaces the drawable's own colors.
        Icon(
            painter = painterResource(id = R.drawable.base_ic_notification_delete),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
