/*
 * Produces NotificationManagerCompat for Dagger by feeding a Context from its provider into
 * NotificationsModule.provideNotificationManager, and fails on a null result.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideNotificationManagerFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Context provider is called anew on every get(), and the result goes straight to the
    // static helper below.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideNotificationManagerFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  // Can be called without a factory instance: it runs the module method and throws a
  // NullPointerException with this message if that method returns null.
  public static NotificationManagerCompat provideNotificationManager(NotificationsModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
