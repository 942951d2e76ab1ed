/*
 * Factory of WebApi that holds a ServiceModule and a Retrofit provider. get() feeds a fresh
 * provider result into providesWebApi, whose static form rejects a null from the module with a
 * NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesWebApiFactory implements Factory<WebApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesWebApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebApi get() {
    return providesWebApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesWebApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesWebApiFactory(module, retrofitProvider);
  }

  /**
   * The module instance is passed in rather than read from a field, so this helper works without a
   * factory object.
   */
  public static WebApi providesWebApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesWebApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
