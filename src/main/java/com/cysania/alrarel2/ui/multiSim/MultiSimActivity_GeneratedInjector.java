/*
 * Declares the Hilt entry point, installed in the activity component, that injects the
 * dependencies of a MultiSimActivity when called.
 */
package com.cysania.alrarel2.ui.multiSim;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MultiSimActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiSimActivity_GeneratedInjector {
  void injectMultiSimActivity(MultiSimActivity multiSimActivity);
}
