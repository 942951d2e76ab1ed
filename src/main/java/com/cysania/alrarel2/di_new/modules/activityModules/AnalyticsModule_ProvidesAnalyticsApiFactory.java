/*
 * Creates the AnalyticsApi by giving the Retrofit instance from its provider to
 * AnalyticsModule.providesAnalyticsApi. The static create and static provide methods let callers
 * build the factory or call the module directly.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnalyticsModule_ProvidesAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final AnalyticsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AnalyticsModule_ProvidesAnalyticsApiFactory(AnalyticsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is fetched from its provider on each call, and the returned API is not kept.
   */
  @Override
  public AnalyticsApi get() {
    return providesAnalyticsApi(module, retrofitProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsApiFactory create(AnalyticsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AnalyticsModule_ProvidesAnalyticsApiFactory(module, retrofitProvider);
  }

  public static AnalyticsApi providesAnalyticsApi(AnalyticsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesAnalyticsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
