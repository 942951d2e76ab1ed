/*
 * Supplies a SplashApi, the same type the WebScreenPresenter factory takes from its
 * splashApiProvider, by resolving Retrofit on each get() and calling
 * ServiceModule.providesSplashApi.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesSplashApiFactory implements Factory<SplashApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesSplashApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashApi get() {
    // Each call resolves Retrofit again and delegates to the static helper; no result is cached
    // here.
    return providesSplashApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesSplashApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesSplashApiFactory(module, retrofitProvider);
  }

  /**
   * Returns the module's SplashApi, or throws a NullPointerException with this message when the
   * module returns null.
   */
  public static SplashApi providesSplashApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesSplashApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
