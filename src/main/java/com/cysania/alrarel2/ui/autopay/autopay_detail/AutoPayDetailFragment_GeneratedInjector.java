/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected members of an AutoPayDetailFragment instance.
 */
package com.cysania.alrarel2.ui.autopay.autopay_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPayDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoPayDetailFragment_GeneratedInjector {
  void injectAutoPayDetailFragment(AutoPayDetailFragment autoPayDetailFragment);
}
