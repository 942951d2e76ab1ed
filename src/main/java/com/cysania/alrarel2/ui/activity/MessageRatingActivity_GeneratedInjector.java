/*
 * Hilt entry point installed in ActivityComponent whose one method, injectMessageRatingActivity,
 * populates the injected members of a MessageRatingActivity.
 */
package com.cysania.alrarel2.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageRatingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageRatingActivity_GeneratedInjector {
  void injectMessageRatingActivity(MessageRatingActivity messageRatingActivity);
}
