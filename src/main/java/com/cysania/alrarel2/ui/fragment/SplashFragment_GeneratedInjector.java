/*
 * Declares how the fragment-scoped Hilt component injects SplashFragment.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  /**
   * The component implements this method. Calling it sets the fragment's injected members, here a
   * presenter and an update manager.
   */
  void injectSplashFragment(SplashFragment splashFragment);
}
