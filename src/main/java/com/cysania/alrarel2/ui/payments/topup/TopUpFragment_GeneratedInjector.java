/*
 * Hilt entry point installed in the fragment component. Casting the component to it and calling
 * its method injects a TopUpFragment.
 */
package com.cysania.alrarel2.ui.payments.topup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopUpFragment_GeneratedInjector {
  void injectTopUpFragment(TopUpFragment topUpFragment);
}
