/*
 * Supplies EsimRepositoryImpl objects that combine shared preferences, the ESimApi network client
 * and a BaseErrorHandler. create stores one provider per dependency, and each get() resolves all
 * three and forwards them to newInstance. newInstance is the only place that calls the repository
 * constructor.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.ESimApi;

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
public final class EsimRepositoryImpl_Factory implements Factory<EsimRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ESimApi> networkClientProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private EsimRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ESimApi> networkClientProvider, Provider<BaseErrorHandler> errorHandlerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EsimRepositoryImpl get() {
    // Preferences are fetched first, then the API client, then the error handler; a new repository
    // results from every call, while sharing of the three dependencies depends only on their own
    // providers.
    return newInstance(sharedPreferencesProvider.get(), networkClientProvider.get(), errorHandlerProvider.get());
  }

  public static EsimRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ESimApi> networkClientProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new EsimRepositoryImpl_Factory(sharedPreferencesProvider, networkClientProvider, errorHandlerProvider);
  }

  // Static and free of providers, so a repository can be built from objects already in hand; the
  // parameter order must stay aligned with the EsimRepositoryImpl constructor, or values of
  // distinct types will not compile into place.
  public static EsimRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      ESimApi networkClient, BaseErrorHandler errorHandler) {
    return new EsimRepositoryImpl(sharedPreferences, networkClient, errorHandler);
  }
}
