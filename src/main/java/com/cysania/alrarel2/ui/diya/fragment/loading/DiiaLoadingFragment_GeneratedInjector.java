/*
 * Entry-point interface that Hilt installs in the fragment component, which implements
 * injectDiiaLoadingFragment to fill a DiiaLoadingFragment's injected fields.
 */
package com.cysania.alrarel2.ui.diya.fragment.loading;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiiaLoadingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiiaLoadingFragment_GeneratedInjector {
  void injectDiiaLoadingFragment(DiiaLoadingFragment diiaLoadingFragment);
}
