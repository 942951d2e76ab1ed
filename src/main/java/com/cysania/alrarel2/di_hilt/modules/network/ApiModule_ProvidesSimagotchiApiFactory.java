/*
 * Supplies a SimagotchiApi: create captures an ApiModule and a Retrofit provider, and each get()
 * resolves Retrofit and delegates to providesSimagotchiApi, which does not let a null escape.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton and Named annotations are recorded here only; the factory keeps nothing between
 * get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesSimagotchiApiFactory implements Factory<SimagotchiApi> {
  private final ApiModule module;

  /**
   * This provider is read on every get(), so constructing the factory triggers no Retrofit
   * creation.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesSimagotchiApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimagotchiApi get() {
    return providesSimagotchiApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSimagotchiApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSimagotchiApiFactory(module, retrofitProvider);
  }

  /**
   * This method throws if the module's providesSimagotchiApi returns null, so every successful
   * call yields a non-null SimagotchiApi.
   */
  public static SimagotchiApi providesSimagotchiApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimagotchiApi(retrofit));
  }
}
