/*
 * Supplies a HomeNoLoginApi by handing the Retrofit from retrofitProvider to
 * ServiceModule.providesHomeNoLogin; the provider and the module are consulted again on every
 * get(), with no stored result.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesHomeNoLoginFactory implements Factory<HomeNoLoginApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesHomeNoLoginFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeNoLoginApi get() {
    return providesHomeNoLogin(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesHomeNoLoginFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesHomeNoLoginFactory(module, retrofitProvider);
  }

  public static HomeNoLoginApi providesHomeNoLogin(ServiceModule instance, Retrofit retrofit) {
    // Static form used by get() and by callers that already hold a Retrofit; a null from the
    // module throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.providesHomeNoLogin(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
