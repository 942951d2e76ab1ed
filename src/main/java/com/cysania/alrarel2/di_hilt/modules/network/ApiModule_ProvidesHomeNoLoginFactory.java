/*
 * Provides HomeNoLoginApi: get fetches a Retrofit and hands it to ApiModule.providesHomeNoLogin,
 * refusing a null result.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * No scope is recorded, unlike the Singleton factories around it, so nothing marks this binding
 * for sharing and each get reaches the module method.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesHomeNoLoginFactory implements Factory<HomeNoLoginApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesHomeNoLoginFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeNoLoginApi get() {
    // A fresh Retrofit lookup precedes every module call.
    return providesHomeNoLogin(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesHomeNoLoginFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesHomeNoLoginFactory(module, retrofitProvider);
  }

  public static HomeNoLoginApi providesHomeNoLogin(ApiModule instance, Retrofit retrofit) {
    // A NullPointerException comes from checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeNoLogin(retrofit));
  }
}
