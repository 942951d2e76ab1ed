/*
 * Hilt entry point installed in the activity component; injectWidgetAccountSelectionActivity
 * populates the injected members of the WidgetAccountSelectionActivity instance it receives.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetAccountSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WidgetAccountSelectionActivity_GeneratedInjector {
  void injectWidgetAccountSelectionActivity(
      WidgetAccountSelectionActivity widgetAccountSelectionActivity);
}
