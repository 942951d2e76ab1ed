/*
 * Supplies TariffsRepositoryImpl objects from four dependencies: preferences, the TariffsApiV2
 * client, an error handler and a Context. create captures a provider for each one. get resolves
 * them left to right and forwards them to newInstance, which runs the constructor, so every get
 * yields a new repository.
 */
package com.cysania.alrarel2.redesign.data.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.TariffsApiV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TariffsRepositoryImpl_Factory implements Factory<TariffsRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holds the TariffsApiV2 provider under the networkClient name that the constructor uses.
   */
  private final Provider<TariffsApiV2> networkClientProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  private TariffsRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
                                        Provider<TariffsApiV2> networkClientProvider,
                                        Provider<BaseErrorHandler> errorHandlerProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TariffsRepositoryImpl get() {
    // Dependencies are resolved on each call and never when the factory is constructed, so the
    // factory can exist before any dependency is available.
    return newInstance(sharedPreferencesProvider.get(), networkClientProvider.get(), errorHandlerProvider.get(), contextProvider.get());
  }

  public static TariffsRepositoryImpl_Factory create(
          Provider<SharedPreferences> sharedPreferencesProvider,
          Provider<TariffsApiV2> networkClientProvider,
          Provider<BaseErrorHandler> errorHandlerProvider, Provider<Context> contextProvider) {
    return new TariffsRepositoryImpl_Factory(sharedPreferencesProvider, networkClientProvider, errorHandlerProvider, contextProvider);
  }

  /**
   * Lets code that already holds all four values build the repository directly.
   */
  public static TariffsRepositoryImpl newInstance(SharedPreferences sharedPreferences, TariffsApiV2 networkClient, BaseErrorHandler errorHandler, Context context) {
    return new TariffsRepositoryImpl(sharedPreferences, networkClient, errorHandler, context);
  }
}
