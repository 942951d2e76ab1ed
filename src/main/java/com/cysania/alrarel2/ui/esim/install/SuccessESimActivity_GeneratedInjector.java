/*
 * Activity-component entry point whose one method sets the injected members of a
 * SuccessESimActivity; Hilt_SuccessESimActivity casts its component to it.
 */
package com.cysania.alrarel2.ui.esim.install;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessESimActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuccessESimActivity_GeneratedInjector {
  void injectSuccessESimActivity(SuccessESimActivity successESimActivity);
}
