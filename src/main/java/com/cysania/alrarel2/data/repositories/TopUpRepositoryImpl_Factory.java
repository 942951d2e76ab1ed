/*
 * Builds TopUpRepositoryImpl objects for Dagger from four providers held as fields. The private
 * constructor leaves create as the only way to get a factory. get asks each provider for one value
 * at the moment it is called and passes them, in constructor order, to newInstance. newInstance
 * calls the repository constructor directly.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.TopUpApi;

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
public final class TopUpRepositoryImpl_Factory implements Factory<TopUpRepositoryImpl> {
  // Providers are stored unresolved, so no dependency is created when the factory is built, only
  // when get runs.
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TopUpApi> topUpApiProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private TopUpRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.topUpApiProvider = topUpApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TopUpRepositoryImpl get() {
    // Each call asks all four providers again, so whether two repositories share a Context,
    // SharedPreferences, TopUpApi or BaseErrorHandler depends on how those providers were bound.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), topUpApiProvider.get(), errorHandlerProvider.get());
  }

  public static TopUpRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TopUpApi> topUpApiProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new TopUpRepositoryImpl_Factory(contextProvider, sharedPreferencesProvider, topUpApiProvider, errorHandlerProvider);
  }

  // Lets callers that already hold the four dependencies build a repository without going through
  // providers.
  public static TopUpRepositoryImpl newInstance(Context context,
      SharedPreferences sharedPreferences, TopUpApi topUpApi, BaseErrorHandler errorHandler) {
    return new TopUpRepositoryImpl(context, sharedPreferences, topUpApi, errorHandler);
  }
}
