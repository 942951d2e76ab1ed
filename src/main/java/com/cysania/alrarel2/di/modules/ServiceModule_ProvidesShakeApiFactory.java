/*
 * Supplies a ShakeApi by passing a Retrofit instance, resolved from its provider on every get(),
 * to ServiceModule.providesShakeApi.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.ShakeApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesShakeApiFactory implements Factory<ShakeApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesShakeApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShakeApi get() {
    // A failure in the Retrofit provider propagates out of this call unchanged.
    return providesShakeApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesShakeApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesShakeApiFactory(module, retrofitProvider);
  }

  /**
   * Converts a null module result into a NullPointerException with this message rather than
   * returning it.
   */
  public static ShakeApi providesShakeApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesShakeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
