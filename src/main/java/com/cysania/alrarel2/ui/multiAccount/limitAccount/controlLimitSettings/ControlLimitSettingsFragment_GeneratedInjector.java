/*
 * Declares the entry point, installed in FragmentComponent, whose single method injects the fields
 * of the ControlLimitSettingsFragment passed to it.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlLimitSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlLimitSettingsFragment_GeneratedInjector {
  void injectControlLimitSettingsFragment(ControlLimitSettingsFragment controlLimitSettingsFragment);
}
