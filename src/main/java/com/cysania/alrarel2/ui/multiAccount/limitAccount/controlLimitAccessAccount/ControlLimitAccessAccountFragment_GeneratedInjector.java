/*
 * Declares the Hilt entry point in the fragment component; the component uses it to perform member
 * injection on a ControlLimitAccessAccountFragment when the fragment is attached.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlLimitAccessAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlLimitAccessAccountFragment_GeneratedInjector {
  void injectControlLimitAccessAccountFragment(
      ControlLimitAccessAccountFragment controlLimitAccessAccountFragment);
}
