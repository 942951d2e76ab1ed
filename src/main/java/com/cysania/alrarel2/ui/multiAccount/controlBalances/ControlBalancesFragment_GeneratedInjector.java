/*
 * Declares the Hilt entry point in the fragment component; the component uses it to perform member
 * injection on a ControlBalancesFragment when the fragment is attached.
 */
package com.cysania.alrarel2.ui.multiAccount.controlBalances;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlBalancesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ControlBalancesFragment_GeneratedInjector {
  void injectControlBalancesFragment(ControlBalancesFragment controlBalancesFragment);
}
