/*
 * Declares a Hilt entry point, installed in FragmentComponent, for filling a
 * RefillRequestFragment's injected fields.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefillRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefillRequestFragment_GeneratedInjector {
  /**
   * Fills the passed fragment in place; returns nothing.
   */
  void injectRefillRequestFragment(RefillRequestFragment refillRequestFragment);
}
