/*
 * Declares the entry point through which the fragment-scoped Hilt component injects
 * ReorderFragment.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReorderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReorderFragment_GeneratedInjector {
  /**
   * Implemented by the component. Calling it with a fragment fills that fragment's injected
   * members.
   */
  void injectReorderFragment(ReorderFragment reorderFragment);
}
