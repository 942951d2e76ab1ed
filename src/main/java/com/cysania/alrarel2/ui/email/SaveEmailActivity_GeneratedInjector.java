/*
 * Declares the entry point, installed in the activity component, through which an activity's
 * component injects the members of a SaveEmailActivity.
 */
package com.cysania.alrarel2.ui.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveEmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SaveEmailActivity_GeneratedInjector {
  void injectSaveEmailActivity(SaveEmailActivity saveEmailActivity);
}
