/*
 * Builds a HomeLoginApi by resolving a Retrofit through retrofitProvider and handing it to
 * ApiModule.providesHomeLogin, and rejects null. No instance is kept, so each get() repeats both
 * the lookup and the module call.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesHomeLoginFactory implements Factory<HomeLoginApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesHomeLoginFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeLoginApi get() {
    return providesHomeLogin(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesHomeLoginFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesHomeLoginFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can call this directly. A null from the module throws
   * NullPointerException instead of being returned.
   */
  public static HomeLoginApi providesHomeLogin(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesHomeLogin(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
