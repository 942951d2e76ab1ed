/*
 * Declares the one entry point through which Hilt's activity component injects fields into an
 * UpdateProfileNicknameActivity, and installs it in ActivityComponent for that screen.
 */
package com.cysania.alrarel2.ui.profile.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateProfileNicknameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpdateProfileNicknameActivity_GeneratedInjector {
  void injectUpdateProfileNicknameActivity(UpdateProfileNicknameActivity updateProfileNicknameActivity);
}
