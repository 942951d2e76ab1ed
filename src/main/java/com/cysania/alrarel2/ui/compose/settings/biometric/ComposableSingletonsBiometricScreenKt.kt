/*
 * Holds composable lambdas that render BiometricUI with default state and empty actions, the
 * second wrapping the first inside a Surface painted with the theme's background colour.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBiometricScreenKt {
    internal var biometricUiContent: @Composable () -> Unit = {
        BiometricUI(
            state = BiometricState(),
            actions = BiometricActions(),
        )
    }

    internal var surfaceContent: @Composable () -> Unit = {
        Surface(modifier = Modifier.background(MaterialTheme.colorScheme.background),
            content = { biometricUiContent() })
    }
}
