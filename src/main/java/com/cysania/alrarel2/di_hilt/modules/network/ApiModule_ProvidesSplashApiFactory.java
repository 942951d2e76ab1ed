/*
 * Yields a SplashApi each time get() runs: a Retrofit from retrofitProvider goes to the module's
 * providesSplashApi, and a null from the module is rejected.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.SplashApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope here is metadata only, so whatever wraps this factory decides whether the
 * API is shared.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesSplashApiFactory implements Factory<SplashApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesSplashApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashApi get() {
    // Each invocation fetches Retrofit afresh and calls the module again.
    return providesSplashApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSplashApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSplashApiFactory(module, retrofitProvider);
  }

  /**
   * This method is static so that callers can bypass the factory, and checkNotNullFromProvides
   * throws on a null from the module.
   */
  public static SplashApi providesSplashApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSplashApi(retrofit));
  }
}
