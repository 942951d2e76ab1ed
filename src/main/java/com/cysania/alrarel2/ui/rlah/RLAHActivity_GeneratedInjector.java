/*
 * Entry point installed in the activity component. Hilt_RLAHActivity casts its component to this
 * interface and calls injectRLAHActivity to fill the activity's injected fields.
 */
package com.cysania.alrarel2.ui.rlah;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RLAHActivity.class
)
public interface RLAHActivity_GeneratedInjector {
  void injectRLAHActivity(RLAHActivity rLAHActivity);
}
