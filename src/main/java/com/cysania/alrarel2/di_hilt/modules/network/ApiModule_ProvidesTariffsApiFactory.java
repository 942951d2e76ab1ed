/*
 * Creates a TariffsApi through ApiModule: each get() pulls a Retrofit from retrofitProvider and
 * passes it to providesTariffsApi, which converts a null result into an exception.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.TariffsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is recorded here but not enforced by this class, which makes a new module
 * call on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesTariffsApiFactory implements Factory<TariffsApi> {
  private final ApiModule module;

  /**
   * This Retrofit source is read lazily on each get(), not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesTariffsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TariffsApi get() {
    return providesTariffsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesTariffsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesTariffsApiFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws, so this method never returns
   * null.
   */
  public static TariffsApi providesTariffsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesTariffsApi(retrofit));
  }
}
