/*
 * A Hilt entry point in FragmentComponent that declares the one method through which a
 * LocationChooseFragment gets its injected fields.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationChooseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationChooseFragment_GeneratedInjector {
  void injectLocationChooseFragment(LocationChooseFragment locationChooseFragment);
}
