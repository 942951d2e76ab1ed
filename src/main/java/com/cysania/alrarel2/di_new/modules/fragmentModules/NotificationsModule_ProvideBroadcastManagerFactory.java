/*
 * Builds the LocalBroadcastManager binding. get() takes a Context from its provider and passes it,
 * with the stored module, to NotificationsModule.provideBroadcastManager, which must not return
 * null.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider-method factory for {@link NotificationsModule}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsModule_ProvideBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideBroadcastManagerFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // Context is requested at each get(), so nothing is resolved when the factory is constructed.
    return provideBroadcastManager(module, contextProvider.get());
  }

  // create is a static shorthand for the constructor, with identical arguments and the same
  // result.
  public static NotificationsModule_ProvideBroadcastManagerFactory create(NotificationsModule module,
      Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager provideBroadcastManager(NotificationsModule instance,
      Context context) {
    // A null from the module ends in a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
