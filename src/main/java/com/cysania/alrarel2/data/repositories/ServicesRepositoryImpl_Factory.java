/*
 * Supplies ServicesRepositoryImpl objects from the legacy database, shared preferences, the
 * ServiceDescriptionApi client and a BaseErrorHandler. create stores the four providers. Each
 * get() resolves them in that order and hands them to newInstance, which calls the repository
 * constructor and can also be used directly.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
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
public final class ServicesRepositoryImpl_Factory implements Factory<ServicesRepositoryImpl> {
  private final Provider<AlrarelDBLegacy> databaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceDescriptionApi> networkClientProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  // Private, so create is the only way in; it only stores the providers and queries none of them.
  private ServicesRepositoryImpl_Factory(Provider<AlrarelDBLegacy> databaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> networkClientProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    this.databaseProvider = databaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ServicesRepositoryImpl get() {
    // The database is requested first and the error handler last; every call builds a separate
    // repository, while reuse of the database or client instances is decided by their own
    // bindings.
    return newInstance(databaseProvider.get(), sharedPreferencesProvider.get(), networkClientProvider.get(), errorHandlerProvider.get());
  }

  public static ServicesRepositoryImpl_Factory create(Provider<AlrarelDBLegacy> databaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> networkClientProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new ServicesRepositoryImpl_Factory(databaseProvider, sharedPreferencesProvider, networkClientProvider, errorHandlerProvider);
  }

  // Static and independent of the providers, so a repository can be assembled from concrete
  // objects; the four parameters must stay in the same order as the ServicesRepositoryImpl
  // constructor.
  public static ServicesRepositoryImpl newInstance(AlrarelDBLegacy database,
      SharedPreferences sharedPreferences, ServiceDescriptionApi networkClient,
      BaseErrorHandler errorHandler) {
    return new ServicesRepositoryImpl(database, sharedPreferences, networkClient, errorHandler);
  }
}
