/*
 * Builds CampusRepositoryImpl instances for dependency injection. The factory holds four
 * providers, and each get() pulls one current value from every provider and passes them, in
 * constructor order, to newInstance. create() is the static entry point that wires the providers
 * in. newInstance() lets callers build the repository directly from ready values, with no
 * providers involved.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.CampusApi;
import com.cysania.alrarel2.mvp.model.network.api.LifeCampApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampusRepositoryImpl_Factory implements Factory<CampusRepositoryImpl> {
  private final Provider<LifeCampApi> lifecampApiProvider;

  private final Provider<CampusApi> campusApiProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CampusRepositoryImpl_Factory(Provider<LifeCampApi> lifecampApiProvider,
      Provider<CampusApi> campusApiProvider, Provider<BaseErrorHandler> errorHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.lifecampApiProvider = lifecampApiProvider;
    this.campusApiProvider = campusApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CampusRepositoryImpl get() {
    // Each call asks every provider again and always constructs a new repository, so any sharing
    // of one instance across calls depends on scoping applied outside this factory.
    return newInstance(lifecampApiProvider.get(), campusApiProvider.get(), errorHandlerProvider.get(), sharedPreferencesProvider.get());
  }

  public static CampusRepositoryImpl_Factory create(
      Provider<LifeCampApi> lifecampApiProvider, Provider<CampusApi> campusApiProvider,
      Provider<BaseErrorHandler> errorHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CampusRepositoryImpl_Factory(lifecampApiProvider, campusApiProvider, errorHandlerProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order must match the CampusRepositoryImpl constructor, and get() relies on that
   * order.
   */
  public static CampusRepositoryImpl newInstance(LifeCampApi lifecampApi, CampusApi campusApi,
      BaseErrorHandler errorHandler, SharedPreferences sharedPreferences) {
    return new CampusRepositoryImpl(lifecampApi, campusApi, errorHandler, sharedPreferences);
  }
}
