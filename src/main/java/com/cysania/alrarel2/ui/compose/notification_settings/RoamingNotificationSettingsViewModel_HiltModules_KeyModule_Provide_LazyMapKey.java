/*
 * Holds the class name used as the lazy map key for KeyModule.provide, the same key BindsModule
 * uses. keepFieldType refers to the view-model type so that the type stays retained along with
 * that name.
 */
package com.cysania.alrarel2.ui.compose.notification_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoamingNotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RoamingNotificationSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.compose.notification_settings.RoamingNotificationSettingsViewModel";
}
