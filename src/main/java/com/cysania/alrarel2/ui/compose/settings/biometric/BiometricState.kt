/*
 * Holds the biometric settings screen's toggle and availability flags, each false by default.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric

import ua.alrarel.android.base.BaseState

data class BiometricState(
    val appToggleEnabled: Boolean = false,
    val webToggleEnabled: Boolean = false,
    val biometricAvailable: Boolean = false,
    val needToCreateWebauthn: Boolean = false,
) : BaseState()
