/*
 * Hilt entry point installed in ActivityComponent. The activity component is cast to this
 * interface to inject an EmailActivity's fields.
 */
package com.cysania.alrarel2.ui.profile.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmailActivity_GeneratedInjector {
  void injectEmailActivity(EmailActivity emailActivity);
}
