/*
 * Entry point installed in Hilt's ActivityComponent, so that component implements this method;
 * calling it with an AppNotificationsSettingsActivity instance fills that activity's injected
 * members from the component.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppNotificationsSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppNotificationsSettingsActivity_GeneratedInjector {
  void injectAppNotificationsSettingsActivity(
      AppNotificationsSettingsActivity appNotificationsSettingsActivity);
}
