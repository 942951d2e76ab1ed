/*
 * Declares a Hilt entry point, installed in FragmentComponent, that lets that component fill an
 * OfferActivationGroupFragment's injected fields.
 */
package com.cysania.alrarel2.ui.fragment.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferActivationGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferActivationGroupFragment_GeneratedInjector {
  /**
   * Works on the passed fragment in place, with no return value.
   */
  void injectOfferActivationGroupFragment(
      OfferActivationGroupFragment offerActivationGroupFragment);
}
