/*
 * Marks ServiceDescriptionFragment as injectable through the fragment-scoped Hilt component, tied
 * back to that class by @OriginatingElement.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceDescriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceDescriptionFragment_GeneratedInjector {
  /**
   * The fragment component provides the body of this method. Calling it sets the fragment's
   * injected fields.
   */
  void injectServiceDescriptionFragment(ServiceDescriptionFragment serviceDescriptionFragment);
}
