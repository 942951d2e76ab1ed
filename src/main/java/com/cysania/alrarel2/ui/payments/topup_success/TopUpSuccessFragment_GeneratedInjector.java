/*
 * Declares the Hilt entry point in the fragment component whose single method lets that component
 * fill the injected members of a TopUpSuccessFragment.
 */
package com.cysania.alrarel2.ui.payments.topup_success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TopUpSuccessFragment.class
)
public interface TopUpSuccessFragment_GeneratedInjector {
  void injectTopUpSuccessFragment(TopUpSuccessFragment topUpSuccessFragment);
}
