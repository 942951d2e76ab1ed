/*
 * Produces a SignInApi for injection by combining the stored ApiModule with a Retrofit fetched on
 * each get(), with a null result from providesSignInApi turned into an exception.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.SignInApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded as metadata; this class holds no SignInApi between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesSignInApiFactory implements Factory<SignInApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is reachable only via create; the module and provider are kept as passed,
   * unchecked.
   */
  private ApiModule_ProvidesSignInApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignInApi get() {
    return providesSignInApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSignInApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSignInApiFactory(module, retrofitProvider);
  }

  /**
   * This static method lets a caller that already holds a Retrofit reuse the same null-checked
   * construction.
   */
  public static SignInApi providesSignInApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSignInApi(retrofit));
  }
}
