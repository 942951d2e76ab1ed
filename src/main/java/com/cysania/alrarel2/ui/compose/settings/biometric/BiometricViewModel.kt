/*
 * Backs the biometric settings screen, which has one toggle for the app and one for the web. On
 * creation it reads the device id on the IO dispatcher and then loads both toggle states plus a
 * flag saying whether a passkey still has to be created. toggleBiometric routes each tap. With no
 * network it shows a snackbar. When turning a toggle on while device biometrics are unavailable,
 * it shows a popup that leads to the device settings. If a passkey is needed, it starts passkey
 * registration through the registered BiometricActions. In every other case it sends the new state
 * with an optimistic update. addActions must run before any path that calls getActions, and
 * ssoAuthManager only exists between onCreate and onDestroy.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.R
import com.cysania.alrarel2.redesign.domain.use_case.settings.ChangeBiometricStatusUseCase
import com.cysania.alrarel2.redesign.domain.use_case.settings.GetBiometricStatusUseCase
import com.cysania.alrarel2.utils.SsoAuthManager
import com.cysania.alrarel2.utils.extensions.getBiometricStatus
import com.cysania.alrarel2.utils.extensions.getDeviceIdClient
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getSystemTheme
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.alrarel.android.base.BaseViewModel
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetButtonState
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.getStringResource

@HiltViewModel
class BiometricViewModel @Inject constructor(
    val app: Application,
    private val sharedPreferences: SharedPreferences,
    private val getBiometricStatusUseCase: GetBiometricStatusUseCase,
    private val changeBiometricStatusUseCase: ChangeBiometricStatusUseCase,
) : BaseViewModel<BiometricState>(
    state = BiometricState(),
    app = app,
) {

    /**
     * Non-null only between onCreate and onDestroy.
     */
    private var ssoAuthManager: SsoAuthManager? = null
    /**
     * Set by addActions; getActions throws if this is still null.
     */
    private var actionsNull: BiometricActions? = null
    /**
     * Stays empty until the init coroutine resolves it, and a null device id also maps to empty.
     */
    private var deviceId = ""

    init {
        // The matching hideProgressBar call sits inside getBiometricStatus, after its request
        // finishes.
        showProgressBar()
        viewModelScope.launch(getExceptionHandler()) {
            // Awaited before getBiometricStatus so that the status request carries the real device
            // id.
            deviceId = withContext(Dispatchers.IO) {
                app.getDeviceIdClient()
            } ?: ""
            getBiometricStatus()
        }
    }

    /**
     * Reached only when turning a toggle on while a passkey is still required. It does not change
     * the toggle state. On success it hands the access token to requestPasskey, and on failure it
     * shows the exception message in a snackbar.
     */
    private suspend fun createWebauthn(isApp: Boolean) {
        if (!app.isNetworkAvailable()) {
            showSnackBar(app.getString(R.string.internet_connection))
            return
        }
        val useCaseResult = changeBiometricStatusUseCase.getAccessToken()
        useCaseResult.onSuccess {
            // The last argument identifies the client the passkey is registered for
            val uri = ssoAuthManager?.retrieveBiometricUri(
                (app.getBiometricStatus() == "success").toString(),
                sharedPreferences.getSystemTheme(app),
                deviceId,
                if (isApp) {
                    "my-alrarel-app-android"
                } else {
                    "my-alrarel-web"
                },
            )
            // An app language of "en" maps to "en-US", and any other value maps to "uk-UA".
            getActions().requestPasskey(
                uri.toString(),
                it,
                if (sharedPreferences.getAppLanguage() == "en") "en-US" else "uk-UA",
            )
        }
        useCaseResult.exceptionOrNull()?.let {
            showSnackBar(it.message.toString())
        }
    }

    fun getActions(): BiometricActions = actionsNull!!

    /**
     * Flips only the selected toggle. For example, with isApp true and the app toggle off,
     * newState is true. The UI shows the toggle on at once, and invoke receives (deviceId, true).
     * For the web toggle, the app value is passed as null and newState goes as the third argument.
     */
    private fun sendNewBiometricState(isApp: Boolean) {
        viewModelScope.launch(getExceptionHandler()) {
            // This snapshot is taken before the flip, and a failure writes the whole snapshot
            // back.
            val state = uiState.value
            val newState = if (isApp) {
                !state.appToggleEnabled
            } else {
                !state.webToggleEnabled
            }
            // Optimistically flip the toggle, restored below if the request fails
            updateState {
                it.copy(
                    appToggleEnabled = if (isApp) newState else it.appToggleEnabled,
                    webToggleEnabled = if (isApp) it.webToggleEnabled else newState,
                )
            }
            val useCaseResult = if (isApp) {
                changeBiometricStatusUseCase.invoke(deviceId, newState)
            } else {
                changeBiometricStatusUseCase.invoke(deviceId, null, newState)
            }
            // A failure only rolls the state back; no message is shown here.
            if (useCaseResult.isFailure) {
                updateState {
                    state
                }
            }
        }
    }

    /**
     * The success button launches openSettings and hides the sheet without waiting for that
     * coroutine.
     */
    private fun showEnableBiometricPopup() {
        showBottomSheet(
            item = BottomSheetState(
                image = R.drawable.ic_security_key,
                title = getStringResource(R.string.settings_security_biometric_popup_title),
                message = getStringResource(R.string.settings_security_biometric_popup_message),
                cancelButton = BottomSheetButtonState(
                    text = getStringResource(R.string.cancel_bottom_sheet),
                    onClick = {
                        hideBottomSheet()
                    }
                ),
                successButton = BottomSheetButtonState(
                    text = getStringResource(R.string.settings_security_biometric_popup_success),
                    onClick = {
                        viewModelScope.launch {
                            getActions().openSettings()
                        }
                        hideBottomSheet()
                    }
                ),
                onDismissListener = {
                    hideBottomSheet()
                }
            )
        )
    }

    fun addActions(actions: BiometricActions) {
        actionsNull = actions
    }

    fun getBiometricStatus() {
        viewModelScope.launch(getExceptionHandler()) {
            val useCaseResult = getBiometricStatusUseCase.invoke(deviceId = deviceId)
            // The result is destructured into three values, and copy assigns them by position, so
            // they must follow BiometricState's parameter order. The third argument is true unless
            // the device reports "no_hardware".
            useCaseResult.onSuccess { (appToggleEnabled, webToggleEnabled, needToCreateWebauthn) ->
                updateState { state ->
                    state.copy(
                        appToggleEnabled,
                        webToggleEnabled,
                        app.getBiometricStatus() != "no_hardware",
                        needToCreateWebauthn,
                    )
                }
            }
            useCaseResult.exceptionOrNull()?.let {
                showSnackBar(it.message.toString())
            }
            // Runs after both the success and the failure branch.
            hideProgressBar()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ssoAuthManager = SsoAuthManager(app, null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ssoAuthManager = null
    }

    /**
     * Example: web toggle off, device status "unavailable", network up → popup. Same status but
     * web toggle on → disabling is sent. Web toggle off, status not "unavailable",
     * needToCreateWebauthn true → passkey registration.
     */
    fun toggleBiometric(isApp: Boolean) {
        viewModelScope.launch(getExceptionHandler()) {
            val state = uiState.value
            val biometricStatus = app.getBiometricStatus()
            // Holds whichever toggle isApp selects, not always the app toggle.
            val appToggleEnabled = if (isApp) state.appToggleEnabled else state.webToggleEnabled
            // Enabling is impossible while biometrics are not set up on the device
            val hasToDisableToggle = !appToggleEnabled &&
                    (biometricStatus == "unavailable")
            if (!app.isNetworkAvailable()) {
                showSnackBar(resourceId = R.string.internet_connection)
            } else if (hasToDisableToggle) {
                showEnableBiometricPopup()
            } else {
                // Turning a toggle off always sends the new state directly and never needs a
                // passkey.
                if (appToggleEnabled) {
                    sendNewBiometricState(isApp)
                } else if (state.needToCreateWebauthn) {
                    createWebauthn(isApp)
                } else {
                    sendNewBiometricState(isApp)
                }
            }
        }
    }

}
