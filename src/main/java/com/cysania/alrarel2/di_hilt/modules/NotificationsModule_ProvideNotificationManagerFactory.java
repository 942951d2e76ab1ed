/*
 * Supplies a NotificationManagerCompat by passing a Context, pulled from its provider on each get,
 * to NotificationsModule.provideNotificationManager. create only stores the module and the
 * provider; no lookup happens until get.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get resolves the Context again and asks the module for a result, with no reuse
 * inside this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  private NotificationsModule_ProvideNotificationManagerFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideNotificationManagerFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(NotificationsModule instance,
      Context context) {
    // A null from the module fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
