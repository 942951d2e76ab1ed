/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_AllServicesActivity.inject casts its
 * component to this type and calls this method to fill the activity's injected members.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllServicesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllServicesActivity_GeneratedInjector {
  void injectAllServicesActivity(AllServicesActivity allServicesActivity);
}
