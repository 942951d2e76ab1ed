/*
 * Supplies PayRepositoryImpl objects from five dependencies: a Context, shared preferences, the
 * payment API, the card saving API and a BaseErrorHandler. create records one provider for each.
 * Each get() resolves them in that order and forwards them to newInstance, the single caller of
 * the repository constructor.
 */
package com.cysania.alrarel2.data.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.data.BaseErrorHandler;
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi;
import com.cysania.alrarel2.mvp.model.network.api.PayApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotation lists javax.inject.Named as a qualifier used by this class's injected
 * dependencies, so at least one provider given to create has to come from a binding carrying that
 * qualifier rather than from the plain type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayRepositoryImpl_Factory implements Factory<PayRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayApi> payApiProvider;

  private final Provider<CardSavingApi> cardSavingApiProvider;

  private final Provider<BaseErrorHandler> errorHandlerProvider;

  private PayRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<PayApi> payApiProvider,
      Provider<CardSavingApi> cardSavingApiProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.payApiProvider = payApiProvider;
    this.cardSavingApiProvider = cardSavingApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PayRepositoryImpl get() {
    // Five providers are read left to right on every call; if, say, the card saving provider
    // throws, the context, preferences and payment API have already been fetched, but no
    // repository is built.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), payApiProvider.get(), cardSavingApiProvider.get(), errorHandlerProvider.get());
  }

  public static PayRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<PayApi> payApiProvider,
      Provider<CardSavingApi> cardSavingApiProvider,
      Provider<BaseErrorHandler> errorHandlerProvider) {
    return new PayRepositoryImpl_Factory(contextProvider, sharedPreferencesProvider, payApiProvider, cardSavingApiProvider, errorHandlerProvider);
  }

  public static PayRepositoryImpl newInstance(Context context, SharedPreferences sharedPreferences,
      PayApi payApi, CardSavingApi cardSavingApi, BaseErrorHandler errorHandler) {
    return new PayRepositoryImpl(context, sharedPreferences, payApi, cardSavingApi, errorHandler);
  }
}
