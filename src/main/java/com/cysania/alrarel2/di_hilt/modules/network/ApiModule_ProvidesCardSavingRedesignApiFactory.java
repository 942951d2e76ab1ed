/*
 * Produces CardSavingRedesignApi from ApiModule.providesCardSavingRedesignApi, using a Retrofit
 * drawn from the provider on each request and failing on a null result.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.redesign.data.source.network.api.CardSavingRedesignApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton is recorded as metadata only; get below keeps no reference to what it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesCardSavingRedesignApiFactory implements Factory<CardSavingRedesignApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesCardSavingRedesignApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardSavingRedesignApi get() {
    // Retrofit is resolved before the module method runs, so a failure in retrofitProvider
    // surfaces here without the module being called.
    return providesCardSavingRedesignApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCardSavingRedesignApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCardSavingRedesignApiFactory(module, retrofitProvider);
  }

  public static CardSavingRedesignApi providesCardSavingRedesignApi(ApiModule instance,
      Retrofit retrofit) {
    // A NullPointerException comes from checkNotNullFromProvides if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesCardSavingRedesignApi(retrofit));
  }
}
