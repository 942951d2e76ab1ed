/*
 * Entry-point interface Hilt installs in the fragment component, which implements
 * injectDiiaSuccessFragment to fill a DiiaSuccessFragment's injected fields.
 */
package com.cysania.alrarel2.ui.diya.fragment.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiiaSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiiaSuccessFragment_GeneratedInjector {
  void injectDiiaSuccessFragment(DiiaSuccessFragment diiaSuccessFragment);
}
