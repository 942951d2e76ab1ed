/*
 * Entry point that Hilt installs in the activity component.
 * Hilt_NotificationServiceActivity.inject casts its generated component to this type to fill the
 * activity's injected members.
 */
package com.cysania.alrarel2.ui.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationServiceActivity_GeneratedInjector {
  void injectNotificationServiceActivity(NotificationServiceActivity notificationServiceActivity);
}
