/*
 * Declares the one entry point through which Hilt's activity component injects fields into a
 * WhoManageProfileActivity, and installs it in ActivityComponent.
 */
package com.cysania.alrarel2.ui.profile.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhoManageProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WhoManageProfileActivity_GeneratedInjector {
  void injectWhoManageProfileActivity(WhoManageProfileActivity whoManageProfileActivity);
}
