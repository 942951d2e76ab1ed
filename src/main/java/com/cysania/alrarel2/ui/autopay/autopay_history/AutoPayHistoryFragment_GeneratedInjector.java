/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected members of an AutoPayHistoryFragment instance.
 */
package com.cysania.alrarel2.ui.autopay.autopay_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoPayHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoPayHistoryFragment_GeneratedInjector {
  void injectAutoPayHistoryFragment(AutoPayHistoryFragment autoPayHistoryFragment);
}
