/*
 * Builds ReferralRepositoryImpl objects from three dependencies: preferences, the referral API and
 * an error handler. create captures a provider for each one, and each get resolves them and
 * forwards the results to newInstance, which runs the constructor. The argument order is the same
 * in every method and matches the constructor's.
 */
package com.cysania.alrarel2.redesign.data.repositories;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralRepositoryImpl_Factory implements Factory<ReferralRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Holds the ReferralApi provider under the networkClient name that the constructor parameter
   * uses.
   */
  private final Provider<ReferralApi> networkClientProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private ReferralRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReferralApi> networkClientProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkClientProvider = networkClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReferralRepositoryImpl get() {
    // Each call builds a fresh repository and queries the providers left to right in constructor
    // order.
    return newInstance(sharedPreferencesProvider.get(), networkClientProvider.get(), errorHandlerProvider.get());
  }

  public static ReferralRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReferralApi> networkClientProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new ReferralRepositoryImpl_Factory(sharedPreferencesProvider, networkClientProvider, errorHandlerProvider);
  }

  public static ReferralRepositoryImpl newInstance(SharedPreferences sharedPreferences, ReferralApi networkClient, BaseErrorHandler errorHandler) {
    return new ReferralRepositoryImpl(sharedPreferences, networkClient, errorHandler);
  }
}
