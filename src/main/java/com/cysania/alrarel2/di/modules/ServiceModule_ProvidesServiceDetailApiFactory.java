/*
 * Supplies a ServiceDetailApi: get() fetches Retrofit from its provider and hands it to
 * ServiceModule.providesServiceDetailApi through the static helper, which rejects null.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesServiceDetailApiFactory implements Factory<ServiceDetailApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and the provider; Retrofit is not resolved until get().
   */
  public ServiceModule_ProvidesServiceDetailApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceDetailApi get() {
    return providesServiceDetailApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesServiceDetailApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesServiceDetailApiFactory(module, retrofitProvider);
  }

  /**
   * Returns the module's ServiceDetailApi, or throws a NullPointerException with the message below
   * when the module returns null.
   */
  public static ServiceDetailApi providesServiceDetailApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesServiceDetailApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
