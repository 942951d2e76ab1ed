/*
 * Hilt entry point installed in the fragment component. The component uses its single method to
 * inject the fields of an InternetBalancesFragment instance.
 */
package com.cysania.alrarel2.ui.fragment.balances;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InternetBalancesFragment.class
)
public interface InternetBalancesFragment_GeneratedInjector {
  void injectInternetBalancesFragment(InternetBalancesFragment internetBalancesFragment);
}
