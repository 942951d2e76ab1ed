/*
 * Supplies a ProfileApi by resolving Retrofit from its provider on each get() and passing it to
 * ServiceModule.providesProfileApi.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesProfileApiFactory implements Factory<ProfileApi> {
  private final ServiceModule module;

  /**
   * Sole dependency besides the module; its Retrofit is passed straight to the module method.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesProfileApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return providesProfileApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesProfileApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesProfileApiFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null; otherwise
   * returns its ProfileApi unchanged.
   */
  public static ProfileApi providesProfileApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesProfileApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
