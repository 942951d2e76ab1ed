/*
 * Entry point installed in Hilt's ActivityComponent, so that component implements this method;
 * calling it with a BalancesSettingsActivity fills that activity's injected members.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BalancesSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BalancesSettingsActivity_GeneratedInjector {
  void injectBalancesSettingsActivity(BalancesSettingsActivity balancesSettingsActivity);
}
