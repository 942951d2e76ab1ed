/*
 * Shows roaming notification settings as a column of switches, driven by the view model's uiState
 * and progressBarIsShown flows. While the progress flag is true, only a spinner is shown.
 * Otherwise five switch rows read their checked value from the state. Each row sends its toggle to
 * enableNotification or disableNotification with its displayed title and its NotificationType. The
 * three financial threshold rows share a private helper that puts the limit string into their
 * title and details.
 */
package com.cysania.alrarel2.ui.compose.notification_settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysania.alrarel2.R

@Composable
fun RoamingNotificationSettingsScreen(viewModel: RoamingNotificationSettingsViewModel) {
    // collectAsState turns each new emission into a recomposition, so the switches always reflect
    // the latest state the view model published.
    val state by viewModel.uiState.collectAsState()
    val progressBarIsShown by viewModel.progressBarIsShown.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spinner takes the place of every switch, so no enable or disable call can be made
        // while loading is shown.
        if (progressBarIsShown) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxHeight(),
                color = MaterialTheme.colorScheme.primary
            )
        } else {
            // The title is read into a value once so that the same localized text shown in the row
            // is the one handed to the view model.
            val roamingGeneralTitle = stringResource(id = R.string.roaming_title)
            NotificationDetailedSwitchItem(
                title = roamingGeneralTitle,
                details = stringResource(id = R.string.roaming_general_details),
                checked = state.general,
                onCheckedChange = { checked ->
                    val type = RoamingNotificationSettingsState.NotificationType.GENERAL
                    if (checked) {
                        viewModel.enableNotification(roamingGeneralTitle, type)
                    } else {
                        viewModel.disableNotification(roamingGeneralTitle, type)
                    }
                },
                isHeader = true
            )
            // Same pattern as the general row: the displayed title travels with the
            // TARIFF_THRESHOLD type to the view model.
            val tariffOverThresholdTitle = stringResource(id = R.string.tariff_over_threshold_title)
            NotificationDetailedSwitchItem(
                title = tariffOverThresholdTitle,
                details = stringResource(id = R.string.tariff_over_threshold_details),
                checked = state.tariffOverThreshold,
                onCheckedChange = { checked ->
                    val type = RoamingNotificationSettingsState.NotificationType.TARIFF_THRESHOLD
                    if (checked) {
                        viewModel.enableNotification(tariffOverThresholdTitle, type)
                    } else {
                        viewModel.disableNotification(tariffOverThresholdTitle, type)
                    }
                }
            )
            // A null limit becomes an empty string, so the title and details are still formatted,
            // just with an empty placeholder.
            FinThresholdSwitchItem(
                limit = state.finThreshold1st80Limit ?: "",
                checked = state.finThreshold1st80,
                model = viewModel,
                type = RoamingNotificationSettingsState.NotificationType.THRESHOLD_FIRST_80
            )
            FinThresholdSwitchItem(
                limit = state.finThreshold1st100Limit ?: "",
                checked = state.finThreshold1st100,
                model = viewModel,
                type = RoamingNotificationSettingsState.NotificationType.THRESHOLD_FIRST_100
            )
            // Only this row sets extraTopSpace.
            FinThresholdSwitchItem(
                limit = state.finThreshold2nd80Limit ?: "",
                checked = state.finThreshold2nd80,
                model = viewModel,
                type = RoamingNotificationSettingsState.NotificationType.THRESHOLD_SECOND_80,
                extraTopSpace = true
            )
        }
    }
}

/**
 * Wraps a switch row for one financial threshold. The limit fills the format argument of both the
 * title and details resources.
 */
@Composable
private fun FinThresholdSwitchItem(
    limit: String,
    checked: Boolean,
    model: RoamingNotificationSettingsViewModel,
    type: RoamingNotificationSettingsState.NotificationType,
    extraTopSpace: Boolean = false
) {
    // The formatted title, limit included, is captured here and passed with the type on every
    // toggle.
    val title = stringResource(id = R.string.fin_threshold_title, limit)
    NotificationDetailedSwitchItem(
        title = title,
        details = stringResource(id = R.string.fin_threshold_details, limit),
        checked = checked,
        extraTopSpace = extraTopSpace,
        onCheckedChange = { tappedOnOff ->
            if (tappedOnOff) {
                model.enableNotification(title, type)
            } else {
                model.disableNotification(title, type)
            }
        }
    )
}
