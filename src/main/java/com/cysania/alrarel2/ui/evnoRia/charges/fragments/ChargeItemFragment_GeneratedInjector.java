/*
 * Hilt entry point installed in FragmentComponent. Casting the fragment component to this
 * interface lets a ChargeItemFragment receive its injected fields.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargeItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChargeItemFragment_GeneratedInjector {
  void injectChargeItemFragment(ChargeItemFragment chargeItemFragment);
}
