/*
 * Fills the three injected fields of a NotificationDispatcherReceiver from providers. create
 * stores the providers. injectMembers asks each provider for a value when injection happens and
 * writes the values through the static setters. Those setters can also be called one at a time,
 * for example to set a single dependency by hand. Each setter assigns the field directly, so those
 * fields must be visible to this package.
 */
package com.cysania.alrarel2.utils.notifications;

import android.content.SharedPreferences;
import androidx.core.app.NotificationManagerCompat;
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDispatcherReceiver_MembersInjector implements MembersInjector<NotificationDispatcherReceiver> {
  // The injector keeps providers rather than values, so each injectMembers call gets whatever the
  // providers return at that moment.
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private NotificationDispatcherReceiver_MembersInjector(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PushRepository> pushRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // The only way to build one, because the constructor is private.
  public static MembersInjector<NotificationDispatcherReceiver> create(Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PushRepository> pushRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationDispatcherReceiver_MembersInjector(notificationManagerProvider, pushRepositoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationDispatcherReceiver instance) {
    // Fields are set in this order: notification manager, push repository, shared preferences. A
    // provider that throws leaves the fields after it unset.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Records the fully qualified name of the field this setter writes.
  @InjectedFieldSignature("com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver.notificationManager")
  public static void injectNotificationManager(NotificationDispatcherReceiver instance, NotificationManagerCompat notificationManager) {
    // Plain assignment with no null check, so whatever the provider returned is stored as it is.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver.pushRepository")
  public static void injectPushRepository(NotificationDispatcherReceiver instance, PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.utils.notifications.NotificationDispatcherReceiver.sharedPreferences")
  public static void injectSharedPreferences(NotificationDispatcherReceiver instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
