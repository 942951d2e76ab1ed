/*
 * Declares the entry point, installed in Hilt's fragment component, through which that component
 * injects the fields of a TopUpCardFragment.
 */
package com.cysania.alrarel2.ui.payments.card_input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopUpCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopUpCardFragment_GeneratedInjector {
  void injectTopUpCardFragment(TopUpCardFragment topUpCardFragment);
}
