/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects an AutoPayListFragment instance.
 */
package com.cysania.alrarel2.ui.autopay.autopay_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPayListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoPayListFragment_GeneratedInjector {
  void injectAutoPayListFragment(AutoPayListFragment autoPayListFragment);
}
