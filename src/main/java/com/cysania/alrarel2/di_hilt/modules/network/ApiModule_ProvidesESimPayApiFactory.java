/*
 * Produces ESimPayApi through ApiModule.providesESimPayApi, with the Retrofit argument drawn from
 * retrofitProvider and a null result refused.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.ESimPayApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Marked Reusable, the same scope as the ESimApi factory; the class itself keeps no instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesESimPayApiFactory implements Factory<ESimPayApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesESimPayApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ESimPayApi get() {
    // A Retrofit is obtained on every call, so whatever scoping retrofitProvider applies decides
    // whether it is shared.
    return providesESimPayApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesESimPayApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesESimPayApiFactory(module, retrofitProvider);
  }

  public static ESimPayApi providesESimPayApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesESimPayApi(retrofit));
  }
}
