/*
 * Yields a ServiceDetailApi on each get(): a Retrofit from retrofitProvider is handed, with the
 * stored module, to providesServiceDetailApi, which refuses a null from the module.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded here; the class has no field that caches a
 * ServiceDetailApi.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesServiceDetailApiFactory implements Factory<ServiceDetailApi> {
  private final ApiModule module;

  /**
   * This Retrofit source is consulted lazily on every get(), never in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesServiceDetailApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceDetailApi get() {
    return providesServiceDetailApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesServiceDetailApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesServiceDetailApiFactory(module, retrofitProvider);
  }

  /**
   * This method is static so that the same null-checked path can be used without a factory
   * instance.
   */
  public static ServiceDetailApi providesServiceDetailApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesServiceDetailApi(retrofit));
  }
}
