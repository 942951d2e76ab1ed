/*
 * Declares a Hilt entry point, installed in FragmentComponent, for filling the injected fields of
 * an OfferActivationTypesFragment.
 */
package com.cysania.alrarel2.ui.fragment.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferActivationTypesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferActivationTypesFragment_GeneratedInjector {
  /**
   * Alters the fragment it is given; nothing comes back.
   */
  void injectOfferActivationTypesFragment(
      OfferActivationTypesFragment offerActivationTypesFragment);
}
