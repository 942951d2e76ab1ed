/*
 * Supplies an AnalyticsApi by taking a Retrofit from its provider on each get() and passing it to
 * ServiceModule.providesAnalyticsApi. Which Retrofit binding feeds it is chosen by the component,
 * and nothing is cached, so each call asks the provider and the module again.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesAnalyticsApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    return providesAnalyticsApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesAnalyticsApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesAnalyticsApiFactory(module, retrofitProvider);
  }

  public static AnalyticsApi providesAnalyticsApi(ServiceModule instance, Retrofit retrofit) {
    // Null from the module becomes a NullPointerException with this message; a null retrofit
    // argument is passed on unchecked.
    return Preconditions.checkNotNull(instance.providesAnalyticsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
