/*
 * Hilt entry point, installed in the activity component, through which Hilt_InfoActivity.inject()
 * hands over InfoActivity for field injection.
 */
package com.cysania.alrarel2.ui.esim.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InfoActivity_GeneratedInjector {
  void injectInfoActivity(InfoActivity infoActivity);
}
