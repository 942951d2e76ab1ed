/*
 * Creates a SettingsApi through ApiModule: create stores the module and a Retrofit provider, and
 * get() passes a freshly fetched Retrofit to providesSettingsApi, which turns a null into an
 * exception.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton and Named annotations are metadata only, so the factory gives a new module call on
 * each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesSettingsApiFactory implements Factory<SettingsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so instances come only from create; its arguments are kept without
   * checks.
   */
  private ApiModule_ProvidesSettingsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    return providesSettingsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSettingsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSettingsApiFactory(module, retrofitProvider);
  }

  /**
   * This method throws rather than return null when the module yields no SettingsApi.
   */
  public static SettingsApi providesSettingsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsApi(retrofit));
  }
}
