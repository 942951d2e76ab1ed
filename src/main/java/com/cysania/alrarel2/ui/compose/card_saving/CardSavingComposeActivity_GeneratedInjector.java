/*
 * Declares the entry point that an activity-scoped Hilt component implements, so
 * Hilt_CardSavingComposeActivity can cast its component to this interface and inject the
 * activity's fields.
 */
package com.cysania.alrarel2.ui.compose.card_saving;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardSavingComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardSavingComposeActivity_GeneratedInjector {
  void injectCardSavingComposeActivity(CardSavingComposeActivity cardSavingComposeActivity);
}
