/*
 * Yields CreditApi by passing a provider-supplied Retrofit to ApiModule.providesCreditApi and
 * checking that the result is not null.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.CreditApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton here is recorded metadata; the factory itself calls the module method on each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesCreditApiFactory implements Factory<CreditApi> {
  private final ApiModule module;

  /**
   * Consulted once per get call, never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesCreditApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditApi get() {
    return providesCreditApi(module, retrofitProvider.get());
  }

  /**
   * This is the only way to build the factory, as the constructor is private.
   */
  public static ApiModule_ProvidesCreditApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCreditApiFactory(module, retrofitProvider);
  }

  public static CreditApi providesCreditApi(ApiModule instance, Retrofit retrofit) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditApi(retrofit));
  }
}
