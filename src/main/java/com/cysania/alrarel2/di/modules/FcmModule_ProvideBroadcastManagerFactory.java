/*
 * Supplies a LocalBroadcastManager by resolving a Context through contextProvider and passing it
 * to FcmModule.provideBroadcastManager. The factory stores only the module and the provider, so
 * every get() repeats the Context lookup and the module call. Whether the same manager comes back
 * each time is decided by the module.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcmModule_ProvideBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final FcmModule module;

  private final Provider<Context> contextProvider;

  public FcmModule_ProvideBroadcastManagerFactory(FcmModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return provideBroadcastManager(module, contextProvider.get());
  }

  public static FcmModule_ProvideBroadcastManagerFactory create(FcmModule module, Provider<Context> contextProvider) {
    return new FcmModule_ProvideBroadcastManagerFactory(module, contextProvider);
  }

  /**
   * A null from the module throws NullPointerException here instead of reaching the injection
   * site.
   */
  public static LocalBroadcastManager provideBroadcastManager(FcmModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
