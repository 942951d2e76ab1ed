/*
 * Declares the entry point, installed in ActivityComponent, through which Hilt injects a
 * ControlLimitProfileActivity; Hilt_ControlLimitProfileActivity casts its component to this
 * interface.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ControlLimitProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ControlLimitProfileActivity_GeneratedInjector {
  void injectControlLimitProfileActivity(ControlLimitProfileActivity controlLimitProfileActivity);
}
