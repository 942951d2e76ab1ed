/*
 * Adapts TariffsViewModel_Factory to TariffsViewModel.Factory, so callers can create the view
 * model by passing only a SavedStateHandle. Each create call builds a new view model through the
 * wrapped delegate.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TariffsViewModel_Factory_Impl implements TariffsViewModel.Factory {
  private final TariffsViewModel_Factory delegateFactory;

  public TariffsViewModel_Factory_Impl(TariffsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TariffsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so the returned Provider hands
   * back that same adapter on every get. They differ only in returning a dagger.internal Provider
   * or a javax.inject Provider.
   */
  public static Provider<TariffsViewModel.Factory> createFactoryProvider(
      TariffsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TariffsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<TariffsViewModel.Factory> create(
      TariffsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TariffsViewModel_Factory_Impl(delegateFactory));
  }
}
