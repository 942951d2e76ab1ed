/*
 * Supplies MultiSimRepositoryImpl objects from shared preferences, the MultiSimApi client and a
 * BaseErrorHandler. create captures the three providers. Every get() reads them in turn and passes
 * the results to newInstance, which invokes the constructor; newInstance can also be used on its
 * own with concrete objects.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.MultiSimApi;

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
public final class MultiSimRepositoryImpl_Factory implements Factory<MultiSimRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiSimApi> apiProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  // Private, so create is the only entry point; the providers are held, not resolved, until get()
  // is called.
  private MultiSimRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiSimApi> apiProvider, Provider<BaseErrorHandler> errorHandlerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiProvider = apiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MultiSimRepositoryImpl get() {
    // Dependencies are resolved lazily at each get() rather than in the constructor, so a provider
    // failure surfaces only when a repository is requested, and stops before the later providers
    // are asked.
    return newInstance(sharedPreferencesProvider.get(), apiProvider.get(), errorHandlerProvider.get());
  }

  public static MultiSimRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<MultiSimApi> apiProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new MultiSimRepositoryImpl_Factory(sharedPreferencesProvider, apiProvider, errorHandlerProvider);
  }

  public static MultiSimRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      MultiSimApi api, BaseErrorHandler errorHandler) {
    return new MultiSimRepositoryImpl(sharedPreferences, api, errorHandler);
  }
}
