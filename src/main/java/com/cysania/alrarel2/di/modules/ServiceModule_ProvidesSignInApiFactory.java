/*
 * Supplies a SignInApi by resolving Retrofit and calling ServiceModule.providesSignInApi,
 * rejecting a null result.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.SignInApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesSignInApiFactory implements Factory<SignInApi> {
  private final ServiceModule module;

  /**
   * Only dependency besides the module; queried once per get() and passed straight to the module
   * method.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesSignInApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignInApi get() {
    return providesSignInApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesSignInApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesSignInApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already at hand; null from the module
   * becomes a NullPointerException.
   */
  public static SignInApi providesSignInApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesSignInApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
