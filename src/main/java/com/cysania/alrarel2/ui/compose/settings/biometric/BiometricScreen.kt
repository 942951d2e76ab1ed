/*
 * Shows a settings card with biometric toggles and connects it to a coordinator. BiometricScreen
 * collects the coordinator's UI state, gets remembered actions, and observes lifecycle events. It
 * also registers an activity-result launcher and passes it to the coordinator. BiometricUI draws
 * the card from that state, and BiometricToggle is the row layout both toggles share. A tap sends
 * toggleBiometric(true) for the app toggle or toggleBiometric(false) for the web toggle, and the
 * switch only changes once new state arrives.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric

import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.result.ChangeBiometricResult
import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.base.ObserveLifecycleEvents
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.Toggle
import ua.alrarel.android.utils.exception.viewModel.rememberActions

@Composable
fun BiometricScreen(
    coordinator: BiometricScreenCoordinator,
    viewModel: BiometricViewModel
) {
    // Each new value from uiState recomposes the screen with the updated state.
    val state by coordinator.uiState.collectAsState()
    val actions: BiometricActions = coordinator.rememberActions()
    // This observer gets coordinator.viewModel, while BaseContent gets the viewModel parameter.
    ObserveLifecycleEvents(lifecycle = LocalLifecycleOwner.current.lifecycle, viewModel = coordinator.viewModel)

    // Refresh the biometric status once the change flow returns data
    val launcher = rememberLauncherForActivityResult(
        ChangeBiometricResult(),
        onResult = { result ->
            if (result != null && result.data != null) {
                actions.getBiometricStatus()
            }
        })
    // Keyed on coordinator, so the launcher is handed over once per coordinator instance and again
    // if the coordinator changes.
    LaunchedEffect(key1 = coordinator) { coordinator.setChangeBiometricResult(launcher) }

    BaseContent(
        viewModel = viewModel
    ) { BiometricUI(state = state, actions = actions) }
}

@Composable
internal fun BiometricUI(
    state: BiometricState,
    actions: BiometricActions
) {
    CardView(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The app toggle appears only when biometrics are available, but the web toggle below is
        // always shown.
        if (state.biometricAvailable) {
            BiometricToggle(
                title = stringResource(R.string.settings_security_biometric_text),
                description = stringResource(R.string.settings_security_biometric_description),
                checked = state.appToggleEnabled,
                onToggle = { actions.toggleBiometric(true) }
            )
        }

        BiometricToggle(
            title = stringResource(R.string.settings_security_biometric_web_text),
            description = stringResource(R.string.settings_security_biometric_web_description),
            checked = state.webToggleEnabled,
            onToggle = { actions.toggleBiometric(false) }
        )
    }
}

@Composable
private fun BiometricToggle(
    title: String,
    description: String,
    checked: Boolean,
    onToggle: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1f gives the text all the width the switch leaves, keeping the switch at the
        // right edge with a 16dp gap.
        Column(modifier = Modifier
            .weight(1f)
            .padding(end = 16.dp)) {
            MainText(text = title)
            AdditionalText(
                text = description,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        // The new checked value is ignored, so the switch shows whatever checked holds until state
        // changes.
        Toggle(
            checked = checked,
            onCheckedChange = { onToggle.invoke() },
            enabled = true
        )
    }
}

/**
 * Renders the card in light and night modes with the app toggle on and the web toggle off.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BiometricPreview() {
    BaseLibTheme {
        BiometricUI(
            state = BiometricState(
                biometricAvailable = true,
                appToggleEnabled = true,
                webToggleEnabled = false,
            ),
            actions = BiometricActions()
        )
    }
}
