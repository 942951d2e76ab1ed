/*
 * Declares the Hilt entry point in the activity component through which that component fills the
 * injected members of an EvnoRiaActivity instance.
 */
package com.cysania.alrarel2.ui.evnoRia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EvnoRiaActivity.class
)
public interface EvnoRiaActivity_GeneratedInjector {
  void injectEvnoRiaActivity(EvnoRiaActivity evnoRiaActivity);
}
