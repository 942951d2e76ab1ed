/*
 * Declares the member-injection method for BiometricComposeActivity.
 * Hilt_BiometricComposeActivity.inject casts the result of generatedComponent() to this interface
 * and calls it once per activity.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BiometricComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BiometricComposeActivity_GeneratedInjector {
  void injectBiometricComposeActivity(BiometricComposeActivity biometricComposeActivity);
}
