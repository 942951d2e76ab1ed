/*
 * Produces PayApi by calling ApiModule.providesPayApi with a Retrofit taken from retrofitProvider
 * and throwing if that yields null.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.PayApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton is metadata only; sharing one PayApi depends on code wrapping this factory, as get
 * caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesPayApiFactory implements Factory<PayApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesPayApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayApi get() {
    // Fetches the Retrofit per call and delegates, keeping the null check in one place.
    return providesPayApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesPayApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPayApiFactory(module, retrofitProvider);
  }

  public static PayApi providesPayApi(ApiModule instance, Retrofit retrofit) {
    // A null module result surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPayApi(retrofit));
  }
}
