/*
 * Holds the class name that serves as the lazy map key for BindsModule.binds. keepFieldType refers
 * to the view-model type so that the type stays retained along with that name.
 */
package com.cysania.alrarel2.ui.compose.notification_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoamingNotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RoamingNotificationSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cysania.alrarel2.ui.compose.notification_settings.RoamingNotificationSettingsViewModel";
}
