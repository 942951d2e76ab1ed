/*
 * Produces TokenApi instances by handing a Retrofit from the provider to
 * ServiceModule.providesTokenApi. get() delegates to the static helper, which can also be called
 * directly with a ready Retrofit.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.TokenApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesTokenApiFactory implements Factory<TokenApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesTokenApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    return providesTokenApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesTokenApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesTokenApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below, so a
   * TokenApi obtained here is never null.
   */
  public static TokenApi providesTokenApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesTokenApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
