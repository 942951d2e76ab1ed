/*
 * Supplies a MultiAccountApi by resolving a Retrofit instance from its provider and passing it to
 * ServiceModule.providesMultiAccountApi. Each ServiceModule factory here has the same shape: one
 * Retrofit provider in, one API object out, with a null result rejected.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesMultiAccountApiFactory implements Factory<MultiAccountApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesMultiAccountApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MultiAccountApi get() {
    // The Retrofit provider is queried on every call; this class keeps no copy of the API object.
    return providesMultiAccountApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesMultiAccountApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesMultiAccountApiFactory(module, retrofitProvider);
  }

  public static MultiAccountApi providesMultiAccountApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesMultiAccountApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
