/*
 * Supplies a NotificationManagerCompat by resolving a Context from contextProvider and handing it
 * to FcmModule.provideNotificationManager. No instance is kept, so each get() resolves the Context
 * and calls the module again. A null result is turned into a NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcmModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final FcmModule module;

  /**
   * Queried only inside get(), never in the constructor, so the factory can be built before any
   * Context is available.
   */
  private final Provider<Context> contextProvider;

  public FcmModule_ProvideNotificationManagerFactory(FcmModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static FcmModule_ProvideNotificationManagerFactory create(FcmModule module, Provider<Context> contextProvider) {
    return new FcmModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(FcmModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNotificationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
