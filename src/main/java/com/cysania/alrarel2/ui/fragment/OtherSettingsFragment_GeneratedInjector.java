/*
 * Registers OtherSettingsFragment with the fragment-scoped Hilt component.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtherSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtherSettingsFragment_GeneratedInjector {
  /**
   * The component implements this method. Calling it with a fragment fills that fragment's
   * injected fields, such as its presenter.
   */
  void injectOtherSettingsFragment(OtherSettingsFragment otherSettingsFragment);
}
