/*
 * Supplies the snackbar look for the notification settings screen. It is a material3 Snackbar,
 * inset from the sides and bottom and coloured from the base library palette.
 */
package com.cysania.alrarel2.ui.compose.notification_settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.uiElements.AdditionalText

@Composable
internal fun NotificationSettingsSnackbar(data: SnackbarData) {
    // Renders no action or dismiss button. Only the message text from data.visuals is shown.
    Snackbar(
      modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
      shape = shapes.extraSmall,
      containerColor = LocalBaseLibColorsPalette.current.snackBarBackground,
      content = { AdditionalText(data.visuals.message, color = LocalBaseLibColorsPalette.current.snackBarText) }
    )

}
