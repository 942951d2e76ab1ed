/*
 * Keeps one coordinator across recompositions and builds a new one only when the view model or
 * context instance changes.
 */
@file:JvmName("BiometricScreenCoordinatorKt")

package com.cysania.alrarel2.ui.compose.settings.biometric

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberBiometricScreenCoordinator(
    viewModel: BiometricViewModel,
    context: Context
) = remember(viewModel, context) { BiometricScreenCoordinator(viewModel, context) }
