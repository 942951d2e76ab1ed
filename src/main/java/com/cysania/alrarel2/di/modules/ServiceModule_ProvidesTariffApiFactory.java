/*
 * Gives the graph a TariffsApi built by ServiceModule.providesTariffApi from a Retrofit. get()
 * pulls that Retrofit from the provider on each call, and the static helper turns a null from the
 * module into a NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.TariffsApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesTariffApiFactory implements Factory<TariffsApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesTariffApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TariffsApi get() {
    return providesTariffApi(module, retrofitProvider.get());
  }

  /**
   * Neither create nor the constructor checks its arguments, so a null module or provider fails
   * only once get() runs.
   */
  public static ServiceModule_ProvidesTariffApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesTariffApiFactory(module, retrofitProvider);
  }

  public static TariffsApi providesTariffApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesTariffApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
