/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects a ControlLimitNotificationSettingsFragment.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlLimitNotificationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlLimitNotificationSettingsFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component; calling it sets the fragment's injected fields.
   */
  void injectControlLimitNotificationSettingsFragment(
      ControlLimitNotificationSettingsFragment fragment);
}
