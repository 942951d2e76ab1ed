/*
 * Entry point in the singleton component through which the receiver's base class fills
 * NotificationDispatcherReceiver's fields.
 */
package com.cysania.alrarel2.utils.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationDispatcherReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationDispatcherReceiver_GeneratedInjector {
  /**
   * Reached by casting BroadcastReceiverComponentManager.generatedComponent(context) in
   * Hilt_NotificationDispatcherReceiver.inject.
   */
  void injectNotificationDispatcherReceiver(NotificationDispatcherReceiver notificationDispatcherReceiver);
}
