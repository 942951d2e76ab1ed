/*
 * Declares a Hilt entry point, installed in FragmentComponent, through which that component fills
 * an OfferActivationFragment's injected fields.
 */
package com.cysania.alrarel2.ui.fragment.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferActivationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferActivationFragment_GeneratedInjector {
  /**
   * Fills the given fragment in place and returns nothing.
   */
  void injectOfferActivationFragment(OfferActivationFragment offerActivationFragment);
}
