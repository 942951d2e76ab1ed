/*
 * Supplies a SplashTestApi whenever the graph asks for one. get() takes a Retrofit from the
 * provider and passes it, with the held module, to the static providesSplashTestApi. That helper
 * calls the module's method and throws a NullPointerException with the shown message if the module
 * returns null.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesSplashTestApiFactory implements Factory<SplashTestApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesSplashTestApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashTestApi get() {
    return providesSplashTestApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesSplashTestApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesSplashTestApiFactory(module, retrofitProvider);
  }

  /**
   * Public and static, so code that already holds a Retrofit can get the same null-checked result
   * without a provider.
   */
  public static SplashTestApi providesSplashTestApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesSplashTestApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
