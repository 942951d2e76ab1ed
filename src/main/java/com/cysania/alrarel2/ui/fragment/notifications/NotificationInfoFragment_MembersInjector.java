/*
 * Sets three fields on a NotificationInfoFragment: presenter, notificationManager and
 * broadcastManager. create captures one provider for each, and injectMembers calls get on each in
 * that fixed order and passes the values to the matching static setters. The setters only assign,
 * so they can also fill a fragment field by field without an injector instance.
 */
package com.cysania.alrarel2.ui.fragment.notifications;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.mvp.presenter.NotificationInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationInfoFragment_MembersInjector implements MembersInjector<NotificationInfoFragment> {

  /**
   * The three providers are final and set once by the private constructor, so create is the only
   * way to obtain an instance.
   */
  private final Provider<NotificationInfoPresenter> presenterProvider;
  private final Provider<NotificationManagerCompat> notificationManagerProvider;
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private NotificationInfoFragment_MembersInjector(
      Provider<NotificationInfoPresenter> presenterProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(NotificationInfoFragment instance) {
    // If a provider's get throws, the fields after it stay unset; this order decides which fields
    // those are.
    injectPresenter(instance, presenterProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<NotificationInfoFragment> create(
      Provider<NotificationInfoPresenter> presenterProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new NotificationInfoFragment_MembersInjector(presenterProvider, notificationManagerProvider, broadcastManagerProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.notifications.NotificationInfoFragment.broadcastManager")
  public static void injectBroadcastManager(NotificationInfoFragment instance,
      LocalBroadcastManager broadcastManager) {
    // This is the same bare assignment, for the broadcast manager.
    instance.broadcastManager = broadcastManager;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.notifications.NotificationInfoFragment.notificationManager")
  public static void injectNotificationManager(NotificationInfoFragment instance,
      NotificationManagerCompat notificationManager) {
    // Writes the NotificationManagerCompat straight into the field, which must be non-private. Any
    // earlier value is replaced without a check.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.notifications.NotificationInfoFragment.presenter")
  public static void injectPresenter(NotificationInfoFragment instance,
      NotificationInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
