/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects the members of a MultiSimEditFragment.
 */
package com.cysania.alrarel2.ui.multiSim.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiSimEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MultiSimEditFragment_GeneratedInjector {
  void injectMultiSimEditFragment(MultiSimEditFragment multiSimEditFragment);
}
