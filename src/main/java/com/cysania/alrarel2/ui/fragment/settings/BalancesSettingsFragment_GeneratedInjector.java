/*
 * Declares a Hilt entry point, installed in FragmentComponent, for filling a
 * BalancesSettingsFragment's injected fields.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BalancesSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BalancesSettingsFragment_GeneratedInjector {
  /**
   * Acts on the passed fragment in place.
   */
  void injectBalancesSettingsFragment(BalancesSettingsFragment balancesSettingsFragment);
}
