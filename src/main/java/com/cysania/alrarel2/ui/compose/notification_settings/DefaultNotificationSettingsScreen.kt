/*
 * Shows the default notification settings menu with two entries, each leading somewhere different.
 * The first opens a separate activity and therefore needs the Android context. The second stays
 * inside the Compose navigation graph by sending the given controller to a route.
 */
package com.cysania.alrarel2.ui.compose.notification_settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.activity.AppNotificationsSettingsActivity
import com.cysania.alrarel2.ui.compose.composables.settings.MenuItem

@Composable
fun DefaultNotificationSettingsScreen(navHostController: NavHostController) {

  // Captured during composition because the click lambda runs later, outside composition, where
  // LocalContext cannot be read.
  val context = LocalContext.current
    Column(horizontalAlignment = Alignment.Start) {
      MenuItem(
        R.attr.ic_notifications_2, stringResource(R.string.app_notifications), true, false, null,
        R.attr.lifeU_text_button_background_color) {
        AppNotificationsSettingsActivity.start(context)
      }
      MenuItem(
        R.attr.ic_notifications_roaming, stringResource(R.string.notifications_rlah_title), false, true, null,
        R.attr.lifeU_text_button_background_color) {
        // This route must match a destination registered on the graph of this controller,
        // otherwise navigate throws.
        navHostController.navigate("RLAH")
      }
    }
}
