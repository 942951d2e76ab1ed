/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * injects the members of a MainMultiSimFragment.
 */
package com.cysania.alrarel2.ui.multiSim.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainMultiSimFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMultiSimFragment_GeneratedInjector {
  void injectMainMultiSimFragment(MainMultiSimFragment mainMultiSimFragment);
}
