/*
 * Declares the Hilt entry point in the activity component through which a ControlBalancesActivity
 * is injected; Hilt_ControlBalancesActivity.inject() casts its component to this type and calls
 * it.
 */
package com.cysania.alrarel2.ui.multiAccount.controlBalances;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlBalancesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ControlBalancesActivity_GeneratedInjector {
  void injectControlBalancesActivity(ControlBalancesActivity controlBalancesActivity);
}
