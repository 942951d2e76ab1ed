/*
 * Entry point that lets the activity-level Hilt component inject an OmoActivity;
 * Hilt_OmoActivity.inject casts the component to this interface and calls it.
 */
package com.cysania.alrarel2.ui.sso;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OmoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OmoActivity_GeneratedInjector {
  void injectOmoActivity(OmoActivity omoActivity);
}
