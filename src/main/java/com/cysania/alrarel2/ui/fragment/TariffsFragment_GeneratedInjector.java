/*
 * Registers TariffsFragment for injection in the fragment-scoped Hilt component.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TariffsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TariffsFragment_GeneratedInjector {
  /**
   * The component implements this. Calling it fills the fragment's injected fields before use.
   */
  void injectTariffsFragment(TariffsFragment tariffsFragment);
}
