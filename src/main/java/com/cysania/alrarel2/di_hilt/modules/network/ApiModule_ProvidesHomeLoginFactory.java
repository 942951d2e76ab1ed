/*
 * Supplies HomeLoginApi by passing a Retrofit from the provider to ApiModule.providesHomeLogin and
 * throwing if it yields null.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton is recorded as metadata; get below still calls the module method each time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesHomeLoginFactory implements Factory<HomeLoginApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesHomeLoginFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeLoginApi get() {
    // Delegates to the static method so both the factory path and direct calls share one null
    // check.
    return providesHomeLogin(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesHomeLoginFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesHomeLoginFactory(module, retrofitProvider);
  }

  public static HomeLoginApi providesHomeLogin(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeLogin(retrofit));
  }
}
