/*
 * Bundles the biometric screen's callbacks as lambdas, each defaulting to a no-op so an action
 * left unset does nothing.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric

import ua.alrarel.android.base.BaseScreenAction

class BiometricActions(
    val toggleBiometric: (Boolean) -> Unit = {},
    val getBiometricStatus: () -> Unit = {},
    val openSettings: () -> Unit = {},
    val requestPasskey: (url: String, accessToken: String, acceptLanguage: String) -> Unit = {_, _, _ -> }
) : BaseScreenAction()
