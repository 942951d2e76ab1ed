/*
 * Declares the entry point that the activity-scoped Hilt component implements, so that component
 * can fill the injected fields of a CardPickerActivity.
 */
package com.cysania.alrarel2.ui.card_picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardPickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardPickerActivity_GeneratedInjector {
  void injectCardPickerActivity(CardPickerActivity cardPickerActivity);
}
