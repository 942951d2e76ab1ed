/*
 * Supplies MapApi by handing ApiModule.providesMapApi a Retrofit from the held provider and
 * refusing null.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.MapApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Recorded as Singleton; get itself keeps nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesMapApiFactory implements Factory<MapApi> {
  /**
   * The receiver for providesMapApi on every get.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesMapApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapApi get() {
    // Each call performs one retrofitProvider.get and one module call.
    return providesMapApi(module, retrofitProvider.get());
  }

  /**
   * The constructor is private, so this is how the factory is built.
   */
  public static ApiModule_ProvidesMapApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesMapApiFactory(module, retrofitProvider);
  }

  public static MapApi providesMapApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMapApi(retrofit));
  }
}
