/*
 * Provides the entry point for injecting WebScreenFragment from the fragment-scoped Hilt
 * component.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebScreenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebScreenFragment_GeneratedInjector {
  /**
   * The component implements this method. Passing a fragment sets its injected fields, such as the
   * presenter.
   */
  void injectWebScreenFragment(WebScreenFragment webScreenFragment);
}
