/*
 * Supplies an InAppUpdateManager by passing a Context from its provider to
 * ApiModule.provideInAppUpdateManager. Unlike the API factories beside it, this one needs no
 * Retrofit and records no qualifier.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import android.content.Context;

import com.cysania.alrarel2.data.updates.InAppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata. This class stores no manager, so each get call asks the
 * module for one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideInAppUpdateManagerFactory implements Factory<InAppUpdateManager> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private ApiModule_ProvideInAppUpdateManagerFactory(ApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // The Context is resolved on every call and then handed to the module.
    return provideInAppUpdateManager(module, contextProvider.get());
  }

  public static ApiModule_ProvideInAppUpdateManagerFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideInAppUpdateManagerFactory(module, contextProvider);
  }

  public static InAppUpdateManager provideInAppUpdateManager(ApiModule instance, Context context) {
    // A null manager from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppUpdateManager(context));
  }
}
