/*
 * Builds DiiaRepositoryImpl instances for Dagger from three providers: shared preferences, the
 * DiiaApi client and a BaseErrorHandler. create stores the providers, and each get call pulls one
 * fresh value from every provider and passes them to newInstance, which calls the constructor. No
 * instance is cached here, so whether callers share a repository depends on the providers and
 * scope set up elsewhere.
 */
package com.cysania.alrarel2.domain.repositories.diya;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.DiiaApi;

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
public final class DiiaRepositoryImpl_Factory implements Factory<DiiaRepositoryImpl> {
  // Each provider is read once per get call, in the order the constructor takes its arguments.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DiiaApi> diiaApiProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private DiiaRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DiiaApi> diiaApiProvider, Provider<BaseErrorHandler> errorHandlerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.diiaApiProvider = diiaApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DiiaRepositoryImpl get() {
    // The three providers are read left to right, so a provider that fails stops construction
    // before later providers are read.
    return newInstance(sharedPreferencesProvider.get(), diiaApiProvider.get(), errorHandlerProvider.get());
  }

  public static DiiaRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<DiiaApi> diiaApiProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new DiiaRepositoryImpl_Factory(sharedPreferencesProvider, diiaApiProvider, errorHandlerProvider);
  }

  // Lets callers build the repository from ready values without going through providers.
  public static DiiaRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      DiiaApi diiaApi, BaseErrorHandler errorHandler) {
    return new DiiaRepositoryImpl(sharedPreferences, diiaApi, errorHandler);
  }
}
