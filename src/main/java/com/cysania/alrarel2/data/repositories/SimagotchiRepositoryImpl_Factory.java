/*
 * Supplies SimagotchiRepositoryImpl objects from the legacy database, shared preferences, the
 * SimagotchiApi client and a BaseErrorHandler. create keeps one provider for each dependency. Each
 * get() queries all four in order and passes the values to newInstance, the only place where the
 * repository constructor is called.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi;
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimagotchiRepositoryImpl_Factory implements Factory<SimagotchiRepositoryImpl> {
  private final Provider<AlrarelDBLegacy> databaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SimagotchiApi> networkClientProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  // Private, so construction goes through create; the fields are final, so a factory keeps the
  // same four providers for its whole life.
  private SimagotchiRepositoryImpl_Factory(Provider<AlrarelDBLegacy> databaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiApi> networkClientProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    this.databaseProvider = databaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimagotchiRepositoryImpl get() {
    // Evaluated left to right: the database, then preferences, then the API client, then the error
    // handler. If any provider throws, the ones after it are not queried and no repository
    // results; otherwise each call returns a newly constructed repository.
    return newInstance(databaseProvider.get(), sharedPreferencesProvider.get(), networkClientProvider.get(), errorHandlerProvider.get());
  }

  public static SimagotchiRepositoryImpl_Factory create(
      Provider<AlrarelDBLegacy> databaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiApi> networkClientProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new SimagotchiRepositoryImpl_Factory(databaseProvider, sharedPreferencesProvider, networkClientProvider, errorHandlerProvider);
  }

  public static SimagotchiRepositoryImpl newInstance(AlrarelDBLegacy database,
      SharedPreferences sharedPreferences, SimagotchiApi networkClient,
      BaseErrorHandler errorHandler) {
    return new SimagotchiRepositoryImpl(database, sharedPreferences, networkClient, errorHandler);
  }
}
