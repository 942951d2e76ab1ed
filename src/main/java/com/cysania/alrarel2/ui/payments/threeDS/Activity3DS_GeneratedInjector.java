/*
 * Hilt entry point installed in the activity component. Hilt_Activity3DS casts its component to
 * this interface to inject the activity.
 */
package com.cysania.alrarel2.ui.payments.threeDS;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Activity3DS.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Activity3DS_GeneratedInjector {
  void injectActivity3DS(Activity3DS activity3DS);
}
