/*
 * Provides DiiaApi: each get fetches a Retrofit and delegates to ApiModule.providesDiiaApi,
 * throwing if that returns null.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.DiiaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope is Singleton by metadata alone; no caching happens in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesDiiaApiFactory implements Factory<DiiaApi> {
  private final ApiModule module;

  /**
   * Supplies the Retrofit argument lazily, at each get rather than when create is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesDiiaApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiiaApi get() {
    return providesDiiaApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesDiiaApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesDiiaApiFactory(module, retrofitProvider);
  }

  public static DiiaApi providesDiiaApi(ApiModule instance, Retrofit retrofit) {
    // Static so the module method can be invoked with an explicit Retrofit;
    // checkNotNullFromProvides throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesDiiaApi(retrofit));
  }
}
