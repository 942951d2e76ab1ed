/*
 * Supplies a MapApi from ServiceModule.providesMapApi, fed with whatever Retrofit retrofitProvider
 * gives on that get() call; no instance is kept between calls.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.MapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesMapApiFactory implements Factory<MapApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesMapApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapApi get() {
    // The Retrofit is resolved on each call, so the provider's own scoping decides whether the
    // same instance repeats.
    return providesMapApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesMapApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesMapApiFactory(module, retrofitProvider);
  }

  public static MapApi providesMapApi(ServiceModule instance, Retrofit retrofit) {
    // Guarantees a non-null MapApi to callers: a null from the module ends in NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providesMapApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
