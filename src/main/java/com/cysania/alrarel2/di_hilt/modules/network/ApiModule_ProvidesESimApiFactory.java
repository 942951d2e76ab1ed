/*
 * Supplies ESimApi by giving ApiModule.providesESimApi a Retrofit from the held provider and
 * rejecting null output.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.ESimApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope is Reusable rather than Singleton, unlike most factories beside it; either way, get
 * here caches nothing.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesESimApiFactory implements Factory<ESimApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; create is the entry point.
   */
  private ApiModule_ProvidesESimApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ESimApi get() {
    // One Retrofit lookup per call, then straight delegation to the static method.
    return providesESimApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesESimApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesESimApiFactory(module, retrofitProvider);
  }

  public static ESimApi providesESimApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesESimApi(retrofit));
  }
}
