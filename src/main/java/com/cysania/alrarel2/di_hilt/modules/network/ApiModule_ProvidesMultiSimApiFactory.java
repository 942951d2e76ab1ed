/*
 * Yields MultiSimApi by passing a provider-supplied Retrofit to ApiModule.providesMultiSimApi and
 * refusing a null result.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.MultiSimApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is recorded here but not applied by get, which stores nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesMultiSimApiFactory implements Factory<MultiSimApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesMultiSimApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MultiSimApi get() {
    // The Retrofit lookup happens before the module call on every invocation.
    return providesMultiSimApi(module, retrofitProvider.get());
  }

  /**
   * This is the only way to obtain a factory, since the constructor is private.
   */
  public static ApiModule_ProvidesMultiSimApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMultiSimApiFactory(module, retrofitProvider);
  }

  public static MultiSimApi providesMultiSimApi(ApiModule instance, Retrofit retrofit) {
    // A NullPointerException comes from checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMultiSimApi(retrofit));
  }
}
