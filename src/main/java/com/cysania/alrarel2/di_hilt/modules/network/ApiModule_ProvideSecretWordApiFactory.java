/*
 * Supplies a SecretWordApi by passing a Retrofit from its provider to
 * ApiModule.provideSecretWordApi. The static method performs the same step for a caller that
 * already holds a Retrofit.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.SecretWordApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is kept only as metadata, and no instance is cached here. The Named entry
 * shows that a Named qualifier is involved in this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvideSecretWordApiFactory implements Factory<SecretWordApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideSecretWordApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecretWordApi get() {
    // The Retrofit provider is asked once per get call.
    return provideSecretWordApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSecretWordApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSecretWordApiFactory(module, retrofitProvider);
  }

  public static SecretWordApi provideSecretWordApi(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSecretWordApi(retrofit));
  }
}
