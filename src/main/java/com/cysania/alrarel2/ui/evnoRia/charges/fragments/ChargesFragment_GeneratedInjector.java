/*
 * Hilt entry point installed in FragmentComponent. The fragment component is cast to this
 * interface so a ChargesFragment can have its injected fields set.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChargesFragment_GeneratedInjector {
  void injectChargesFragment(ChargesFragment chargesFragment);
}
