package com.cysania.alrarel2.ui.diya;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the activity component injects a {@link DiiaActivity}.
 */
@OriginatingElement(
    topLevelClass = DiiaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiiaActivity_GeneratedInjector {
  /**
   * Implemented by the activity component; Hilt_DiiaActivity.inject casts that component to this
   * interface to set DiiaActivity's fields.
   */
  void injectDiiaActivity(DiiaActivity diiaActivity);
}
