/*
 * Supplies a ShakeApi: get() fetches a Retrofit from retrofitProvider and has the module's
 * providesShakeApi build the API, and a null result throws.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.ShakeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope metadata carries no value, so this binding is unscoped and no instance sharing is
 * requested.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesShakeApiFactory implements Factory<ShakeApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesShakeApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShakeApi get() {
    // Every call repeats both the Retrofit lookup and the module call.
    return providesShakeApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesShakeApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesShakeApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module raises an exception in checkNotNullFromProvides instead of reaching the
   * caller.
   */
  public static ShakeApi providesShakeApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesShakeApi(retrofit));
  }
}
