/*
 * Hilt_WidgetSettingsActivity.inject() casts its activity component to this interface and calls
 * injectWidgetSettingsActivity once to fill that activity's injected fields.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WidgetSettingsActivity_GeneratedInjector {
  void injectWidgetSettingsActivity(WidgetSettingsActivity widgetSettingsActivity);
}
