/*
 * Entry point that Hilt installs in the activity component so that injectSimagotchiItemActivity
 * can assign a SimagotchiItemActivity's injected members.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimagotchiItemActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SimagotchiItemActivity_GeneratedInjector {
  void injectSimagotchiItemActivity(SimagotchiItemActivity simagotchiItemActivity);
}
