/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a ControlLimitChangingNameFragment.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlLimitChangingNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlLimitChangingNameFragment_GeneratedInjector {
  /**
   * Implemented by the fragment component; calling it with a fragment sets that fragment's
   * injected fields.
   */
  void injectControlLimitChangingNameFragment(ControlLimitChangingNameFragment fragment);
}
