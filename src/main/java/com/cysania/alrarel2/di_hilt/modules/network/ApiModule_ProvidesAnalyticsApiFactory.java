/*
 * Supplies an AnalyticsApi by resolving a Retrofit from its provider and passing it to
 * ApiModule.providesAnalyticsApi. The result is null-checked before it is returned.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded here, and no instance is cached. A Named qualifier takes
 * part in this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesAnalyticsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsApi get() {
    // A Retrofit is drawn from the provider on each get call.
    return providesAnalyticsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesAnalyticsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAnalyticsApiFactory(module, retrofitProvider);
  }

  public static AnalyticsApi providesAnalyticsApi(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsApi(retrofit));
  }
}
