/*
 * Produces LocationApi via ApiModule.providesLocationApi, feeding it a Retrofit fetched on each
 * get and rejecting a null return.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.LocationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is metadata only; this factory holds just the module and the Retrofit
 * provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesLocationApiFactory implements Factory<LocationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesLocationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApi get() {
    // The Retrofit is requested before delegation, so provider failures propagate without touching
    // the module.
    return providesLocationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesLocationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Stores both arguments unchecked for later get calls.
    return new ApiModule_ProvidesLocationApiFactory(module, retrofitProvider);
  }

  public static LocationApi providesLocationApi(ApiModule instance, Retrofit retrofit) {
    // A null module result raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationApi(retrofit));
  }
}
