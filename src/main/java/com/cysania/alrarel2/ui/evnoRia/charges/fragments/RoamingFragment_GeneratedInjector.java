/*
 * Hilt entry point installed in FragmentComponent. Casting the fragment component to this
 * interface gives RoamingFragment a way to receive its injected fields.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoamingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoamingFragment_GeneratedInjector {
  void injectRoamingFragment(RoamingFragment roamingFragment);
}
