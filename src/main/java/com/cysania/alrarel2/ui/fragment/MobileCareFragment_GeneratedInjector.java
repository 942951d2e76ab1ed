/*
 * A Hilt entry point in FragmentComponent that declares the one method that injects the fields of
 * a MobileCareFragment.
 */
package com.cysania.alrarel2.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileCareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileCareFragment_GeneratedInjector {
  void injectMobileCareFragment(MobileCareFragment mobileCareFragment);
}
