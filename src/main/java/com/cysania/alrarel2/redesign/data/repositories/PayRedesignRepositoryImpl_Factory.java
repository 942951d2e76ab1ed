/*
 * Builds PayRedesignRepositoryImpl objects for Dagger. create wraps a provider of the card-saving
 * API in a factory. Each get call pulls an API instance from that provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.cysania.alrarel2.redesign.data.repositories;

import com.cysania.alrarel2.redesign.data.source.network.api.CardSavingRedesignApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayRedesignRepositoryImpl_Factory implements Factory<PayRedesignRepositoryImpl> {
  /**
   * Source of the API dependency. It is asked on every get, so whether API instances are shared is
   * up to the provider, not this factory.
   */
  private final Provider<CardSavingRedesignApi> cardSavingRedesignApiProvider;

  private PayRedesignRepositoryImpl_Factory(
      Provider<CardSavingRedesignApi> cardSavingRedesignApiProvider) {
    this.cardSavingRedesignApiProvider = cardSavingRedesignApiProvider;
  }

  @Override
  public PayRedesignRepositoryImpl get() {
    return newInstance(cardSavingRedesignApiProvider.get());
  }

  public static PayRedesignRepositoryImpl_Factory create(
      Provider<CardSavingRedesignApi> cardSavingRedesignApiProvider) {
    return new PayRedesignRepositoryImpl_Factory(cardSavingRedesignApiProvider);
  }

  public static PayRedesignRepositoryImpl newInstance(CardSavingRedesignApi cardSavingRedesignApi) {
    return new PayRedesignRepositoryImpl(cardSavingRedesignApi);
  }
}
