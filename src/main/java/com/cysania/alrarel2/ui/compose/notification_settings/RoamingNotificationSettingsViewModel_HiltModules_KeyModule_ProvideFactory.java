/*
 * Factory for KeyModule's boolean marker: get and the static provide both delegate to
 * KeyModule.provide, which always returns true.
 */
package com.cysania.alrarel2.ui.compose.notification_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class RoamingNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoamingNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance is enough. The holder class delays creating it
    // until create is first called and relies on class initialization for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoamingNotificationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RoamingNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoamingNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
