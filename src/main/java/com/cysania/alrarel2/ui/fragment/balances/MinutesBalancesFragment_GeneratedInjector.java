/*
 * Hilt entry point placed in the fragment component. Its single method is how the component
 * injects the fields of a MinutesBalancesFragment.
 */
package com.cysania.alrarel2.ui.fragment.balances;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MinutesBalancesFragment.class
)
public interface MinutesBalancesFragment_GeneratedInjector {
  void injectMinutesBalancesFragment(MinutesBalancesFragment minutesBalancesFragment);
}
