/*
 * Declares the Hilt entry point, installed in the activity component, that lets the component
 * inject the fields of a ControlLimitNotificationSettingsActivity.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlLimitNotificationSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ControlLimitNotificationSettingsActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; the Hilt base activity calls it once with itself.
   */
  void injectControlLimitNotificationSettingsActivity(
      ControlLimitNotificationSettingsActivity activity);
}
