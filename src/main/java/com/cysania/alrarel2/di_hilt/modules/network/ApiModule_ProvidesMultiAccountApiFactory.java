/*
 * Provides MultiAccountApi: get takes a Retrofit from retrofitProvider, passes it to
 * ApiModule.providesMultiAccountApi and throws if the result is null.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton is only declared as metadata; no instance is cached in this class, so every get
 * reaches the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesMultiAccountApiFactory implements Factory<MultiAccountApi> {
  private final ApiModule module;

  /**
   * Read lazily, at each get, never in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesMultiAccountApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MultiAccountApi get() {
    return providesMultiAccountApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesMultiAccountApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMultiAccountApiFactory(module, retrofitProvider);
  }

  public static MultiAccountApi providesMultiAccountApi(ApiModule instance, Retrofit retrofit) {
    // Public and static so the module method can be called with a given Retrofit while keeping the
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.providesMultiAccountApi(retrofit));
  }
}
