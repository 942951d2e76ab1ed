/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects the members of a MultiSimPukFragment.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiSimPukFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MultiSimPukFragment_GeneratedInjector {
  void injectMultiSimPukFragment(MultiSimPukFragment multiSimPukFragment);
}
