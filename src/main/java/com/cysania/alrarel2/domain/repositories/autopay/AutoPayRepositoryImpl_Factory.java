/*
 * Builds AutoPayRepositoryImpl for Dagger from three providers: shared preferences, the auto-pay
 * API and the error handler. create stores the providers, and each get() pulls one value from each
 * and passes them to newInstance, which calls the repository constructor.
 */
package com.cysania.alrarel2.domain.repositories.autopay;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoPayRepositoryImpl_Factory implements Factory<AutoPayRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AutoPayApi> autoPayApiProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private AutoPayRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayApi> autoPayApiProvider, Provider<BaseErrorHandler> errorHandlerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.autoPayApiProvider = autoPayApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AutoPayRepositoryImpl get() {
    // Providers are read in constructor order, preferences first and error handler last. No scope
    // is declared, so each call gives a new repository.
    return newInstance(sharedPreferencesProvider.get(), autoPayApiProvider.get(), errorHandlerProvider.get());
  }

  public static AutoPayRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayApi> autoPayApiProvider, Provider<BaseErrorHandler> errorHandlerProvider) {
    return new AutoPayRepositoryImpl_Factory(sharedPreferencesProvider, autoPayApiProvider, errorHandlerProvider);
  }

  /**
   * Argument order must match the AutoPayRepositoryImpl constructor; the three types differ, so a
   * swapped pair fails to compile rather than mixing up dependencies.
   */
  public static AutoPayRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      AutoPayApi autoPayApi, BaseErrorHandler errorHandler) {
    return new AutoPayRepositoryImpl(sharedPreferences, autoPayApi, errorHandler);
  }
}
