/*
 * Supplies a ServiceDescriptionApi by resolving Retrofit and calling
 * ServiceModule.providesServiceDescription; this module method and factory lack the Api suffix
 * used by the other ServiceModule providers.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesServiceDescriptionFactory implements Factory<ServiceDescriptionApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesServiceDescriptionFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceDescriptionApi get() {
    // Retrofit is fetched afresh from the provider on each get(); nothing is cached in this
    // factory.
    return providesServiceDescription(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesServiceDescriptionFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesServiceDescriptionFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit instance; a null from the module becomes a
   * NullPointerException with this message.
   */
  public static ServiceDescriptionApi providesServiceDescription(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesServiceDescription(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
