/*
 * Supplies an EvnoRiaApi for injection: each get() pulls a Retrofit from the held provider and
 * passes it, with the stored ApiModule, to providesEvnoRiaApi, which rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.EvnoRiaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton scope is only recorded as metadata. This class caches nothing, so sharing one
 * EvnoRiaApi depends on whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesEvnoRiaApiFactory implements Factory<EvnoRiaApi> {
  private final ApiModule module;

  /**
   * This provider is queried again on every get(), so whether one Retrofit is reused is up to the
   * provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so create is the only way to obtain an instance.
   */
  private ApiModule_ProvidesEvnoRiaApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvnoRiaApi get() {
    return providesEvnoRiaApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesEvnoRiaApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesEvnoRiaApiFactory(module, retrofitProvider);
  }

  /**
   * This method is static, so a caller that already has a Retrofit can skip the factory;
   * checkNotNullFromProvides throws rather than return null if the module yields none.
   */
  public static EvnoRiaApi providesEvnoRiaApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesEvnoRiaApi(retrofit));
  }
}
