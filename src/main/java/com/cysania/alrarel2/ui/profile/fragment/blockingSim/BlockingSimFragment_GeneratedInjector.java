/*
 * Declares a Hilt entry point in the fragment component, which that component uses to inject a
 * BlockingSimFragment's members.
 */
package com.cysania.alrarel2.ui.profile.fragment.blockingSim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlockingSimFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlockingSimFragment_GeneratedInjector {
  /**
   * Single injection method that the fragment component implements.
   */
  void injectBlockingSimFragment(BlockingSimFragment blockingSimFragment);
}
