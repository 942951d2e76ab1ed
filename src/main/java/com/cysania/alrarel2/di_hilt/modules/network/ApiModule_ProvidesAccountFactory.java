/*
 * Supplies an AccountApi by passing a Retrofit from its provider to ApiModule.providesAccount. The
 * static method lets a caller that already has a Retrofit skip the provider.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton and Named are metadata only, and this class keeps no AccountApi. Each get call builds
 * a new one through the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesAccountFactory implements Factory<AccountApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesAccountFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // The Retrofit is resolved again on every call.
    return providesAccount(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesAccountFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAccountFactory(module, retrofitProvider);
  }

  public static AccountApi providesAccount(ApiModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAccount(retrofit));
  }
}
