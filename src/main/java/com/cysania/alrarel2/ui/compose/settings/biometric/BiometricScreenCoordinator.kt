/*
 * Turns the view model into the screen's actions. Toggling and status queries go straight to the
 * view model, and openSettings opens the system security settings. requestPasskey launches the web
 * activity for a result with the screen title, URL, token and language. It needs a launcher
 * registered through setChangeBiometricResult, and without one the request is silently dropped.
 * The created actions are also registered on the view model.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.extensions.openSecuritySettings
import ua.alrarel.android.base.BaseCoordinator

@Suppress("DEPRECATION")
class BiometricScreenCoordinator(
    val viewModel: BiometricViewModel,
    val context: Context
) : BaseCoordinator<BiometricState, BiometricActions>(viewModel) {
    /**
     * Stays null until setChangeBiometricResult runs.
     */
    private var changeBiometricResult: ManagedActivityResultLauncher<Map<String, String>, Intent?>? =
        null

    fun setChangeBiometricResult(changeBiometricResult: ManagedActivityResultLauncher<Map<String, String>, Intent?>) {
        this.changeBiometricResult = changeBiometricResult
    }

    override fun createActions() = BiometricActions(
        toggleBiometric = viewModel::toggleBiometric,
        getBiometricStatus = viewModel::getBiometricStatus,
        openSettings = { context.openSecuritySettings() },
        requestPasskey = { url, accessToken, acceptLanguage ->
            changeBiometricResult?.let {
                WebActivity.startChangeBiometricForResult(
                    it,
                    context.getString(R.string.settings_security_biometric_title),
                    url,
                    accessToken,
                    acceptLanguage
                )
            }
        }
    ).apply { viewModel.addActions(this) }
}
