/*
 * Builds CardSavingApi values: get pulls a Retrofit from retrofitProvider and feeds it to
 * ApiModule.providesCardSavingApi, refusing null.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is metadata only; this class holds no instance, so each get call reaches the
 * module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesCardSavingApiFactory implements Factory<CardSavingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private, so instances come only from create.
   */
  private ApiModule_ProvidesCardSavingApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardSavingApi get() {
    return providesCardSavingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCardSavingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCardSavingApiFactory(module, retrofitProvider);
  }

  public static CardSavingApi providesCardSavingApi(ApiModule instance, Retrofit retrofit) {
    // Callable without a factory; checkNotNullFromProvides throws a NullPointerException if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCardSavingApi(retrofit));
  }
}
