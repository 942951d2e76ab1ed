/*
 * Supplies an InAppUpdateManager by resolving a Context through contextProvider and passing it to
 * AppUpdateModule.provideInAppUpdateManager. The factory keeps only the module and the provider,
 * so each get() resolves the Context again and builds through the module anew. A null from the
 * module is turned into a NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import com.cysania.alrarel2.updates.InAppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
  private final AppUpdateModule module;

  /**
   * Resolved inside get(), never in the constructor, so building this factory does not touch the
   * Context.
   */
  private final Provider<Context> contextProvider;

  public AppUpdateModule_ProvideInAppUpdateManagerFactory(AppUpdateModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateManager get() {
    return provideInAppUpdateManager(module, contextProvider.get());
  }

  public static AppUpdateModule_ProvideInAppUpdateManagerFactory create(AppUpdateModule module, Provider<Context> contextProvider) {
    return new AppUpdateModule_ProvideInAppUpdateManagerFactory(module, contextProvider);
  }

  public static InAppUpdateManager provideInAppUpdateManager(AppUpdateModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideInAppUpdateManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
