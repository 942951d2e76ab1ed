/*
 * Supplies the SettingsRedesignApi from the redesign data package: get() draws a Retrofit from the
 * provider and has the module's providesSettingsRedesignApi build the API, rejecting a null
 * result.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.redesign.data.source.network.api.SettingsRedesignApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * No scope is recorded for this binding, so it is unscoped, unlike most of the factories beside
 * it.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesSettingsRedesignApiFactory implements Factory<SettingsRedesignApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesSettingsRedesignApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsRedesignApi get() {
    // The provider is called on each invocation, so Retrofit reuse depends entirely on how that
    // provider behaves.
    return providesSettingsRedesignApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSettingsRedesignApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSettingsRedesignApiFactory(module, retrofitProvider);
  }

  /**
   * This method is static so that code holding a Retrofit can get the null-checked result
   * directly.
   */
  public static SettingsRedesignApi providesSettingsRedesignApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsRedesignApi(retrofit));
  }
}
