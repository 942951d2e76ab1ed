/*
 * Supplies AutoPayApi by handing a Retrofit from the held provider to ApiModule.providesAutoPayApi
 * and rejecting a null result.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded here; get caches nothing, so sharing one instance depends
 * on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesAutoPayApiFactory implements Factory<AutoPayApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesAutoPayApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoPayApi get() {
    // A Retrofit is requested from the provider on every call and passed straight through.
    return providesAutoPayApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesAutoPayApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAutoPayApiFactory(module, retrofitProvider);
  }

  public static AutoPayApi providesAutoPayApi(ApiModule instance, Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAutoPayApi(retrofit));
  }
}
