/*
 * Supplies UpdateAppApi to the graph by passing a Retrofit from the provider to
 * ServiceModule.providesUpdateAppApi. The static helper adds a null check that throws
 * NullPointerException, and get() builds anew through the module on every call.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesUpdateAppApiFactory implements Factory<UpdateAppApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesUpdateAppApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateAppApi get() {
    // The provider is asked before the module method runs, so an exception from the Retrofit
    // provider stops get() before providesUpdateAppApi is reached.
    return providesUpdateAppApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesUpdateAppApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesUpdateAppApiFactory(module, retrofitProvider);
  }

  public static UpdateAppApi providesUpdateAppApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesUpdateAppApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
