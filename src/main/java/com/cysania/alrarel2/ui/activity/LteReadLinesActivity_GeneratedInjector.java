/*
 * Activity-component entry point for Hilt whose single method, injectLteReadLinesActivity, assigns
 * the injected members of a LteReadLinesActivity instance.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LteReadLinesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LteReadLinesActivity_GeneratedInjector {
  void injectLteReadLinesActivity(LteReadLinesActivity lteReadLinesActivity);
}
