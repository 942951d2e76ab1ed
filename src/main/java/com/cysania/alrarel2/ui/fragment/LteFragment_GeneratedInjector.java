/*
 * A Hilt entry point in FragmentComponent that exposes the one method used to inject an
 * LteFragment.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LteFragment_GeneratedInjector {
  void injectLteFragment(LteFragment lteFragment);
}
