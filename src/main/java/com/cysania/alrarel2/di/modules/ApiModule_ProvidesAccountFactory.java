/*
 * Builds an AccountApi by taking a Retrofit from the injected provider and passing it to
 * ApiModule.providesAccount, and rejects a null result. Nothing is cached, so two get() calls mean
 * two provider lookups and two module calls.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesAccountFactory implements Factory<AccountApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAccountFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return providesAccount(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesAccountFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAccountFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance. A null from the module becomes a NullPointerException here
   * rather than reaching an injection site.
   */
  public static AccountApi providesAccount(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesAccount(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
