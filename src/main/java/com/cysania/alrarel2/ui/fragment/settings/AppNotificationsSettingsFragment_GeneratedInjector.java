/*
 * Declares a Hilt entry point, installed in FragmentComponent, through which that component fills
 * an AppNotificationsSettingsFragment's injected fields.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppNotificationsSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppNotificationsSettingsFragment_GeneratedInjector {
  /**
   * Fills the fragment in place; returns nothing.
   */
  void injectAppNotificationsSettingsFragment(
      AppNotificationsSettingsFragment appNotificationsSettingsFragment);
}
