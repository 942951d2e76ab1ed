/*
 * Supplies a SplashTestApi: get() resolves a Retrofit through the held provider and passes it to
 * the module's providesSplashTestApi, and a null result throws instead of being returned.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope and qualifier are metadata only; no field caches the SplashTestApi.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesSplashTestApiFactory implements Factory<SplashTestApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so create is the entry point; the references are stored unchanged,
   * without null checks.
   */
  private ApiModule_ProvidesSplashTestApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashTestApi get() {
    return providesSplashTestApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSplashTestApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSplashTestApiFactory(module, retrofitProvider);
  }

  /**
   * This method is static so that code with a Retrofit in hand gets the same null check without
   * building a factory.
   */
  public static SplashTestApi providesSplashTestApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSplashTestApi(retrofit));
  }
}
