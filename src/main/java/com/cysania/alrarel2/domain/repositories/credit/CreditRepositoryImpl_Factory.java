/*
 * Builds CreditRepositoryImpl for Dagger from four providers: shared preferences, the credit API,
 * the service description API and the error handler. create keeps the providers, and each get()
 * takes one value from each and passes them to newInstance, which calls the repository
 * constructor.
 */
package com.cysania.alrarel2.domain.repositories.credit;

import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.CreditApi;
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditRepositoryImpl_Factory implements Factory<CreditRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CreditApi> creditApiProvider;

  private final Provider<ServiceDescriptionApi> serviceDetailApiProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private CreditRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CreditApi> creditApiProvider,
      Provider<ServiceDescriptionApi> serviceDetailApiProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.creditApiProvider = creditApiProvider;
    this.serviceDetailApiProvider = serviceDetailApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CreditRepositoryImpl get() {
    // Each provider is read once per call, in constructor order. With no scope declared, every
    // call produces a new repository; whether the dependencies are shared is decided by the
    // providers.
    return newInstance(sharedPreferencesProvider.get(), creditApiProvider.get(), serviceDetailApiProvider.get(), errorHandlerProvider.get());
  }

  public static CreditRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<CreditApi> creditApiProvider,
      Provider<ServiceDescriptionApi> serviceDetailApiProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new CreditRepositoryImpl_Factory(sharedPreferencesProvider, creditApiProvider, serviceDetailApiProvider, errorHandlerProvider);
  }

  /**
   * Parameter order follows the CreditRepositoryImpl constructor. The two API parameters have
   * different types, so swapping them, or any other pair, fails to compile.
   */
  public static CreditRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      CreditApi creditApi, ServiceDescriptionApi serviceDetailApi,
      BaseErrorHandler errorHandler) {
    return new CreditRepositoryImpl(sharedPreferences, creditApi, serviceDetailApi, errorHandler);
  }
}
