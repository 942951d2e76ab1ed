/*
 * Activity-component entry point for Hilt whose one method, injectRefillRequestActivity, assigns
 * the injected members of a RefillRequestActivity.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefillRequestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RefillRequestActivity_GeneratedInjector {
  void injectRefillRequestActivity(RefillRequestActivity refillRequestActivity);
}
