/*
 * Supplies a LocalBroadcastManager by resolving a Context from its provider when get is called and
 * passing it to NotificationsModule.provideBroadcastManager. The Context is fetched per request,
 * not in create, so building the factory triggers no Context lookup.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get goes back to the module with no reuse inside this factory.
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
public final class NotificationsModule_ProvideBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  private NotificationsModule_ProvideBroadcastManagerFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return provideBroadcastManager(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideBroadcastManagerFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager provideBroadcastManager(NotificationsModule instance,
      Context context) {
    // Static so callers already holding a Context can skip the provider; a null from the module
    // throws NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBroadcastManager(context));
  }
}
