/*
 * Builds NumberChoosingViewModel from an Application provider and a NumberChoosingRepository
 * provider. create keeps both providers, get reads them on each call, and newInstance constructs a
 * new view model from the two values. Nothing is cached here; any sharing of the repository comes
 * from its provider.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing;

import android.app.Application;

import com.cysania.alrarel2.domain.repositories.esim.NumberChoosingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NumberChoosingViewModel_Factory implements Factory<NumberChoosingViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<NumberChoosingRepository> eSimRepositoryProvider;

  private NumberChoosingViewModel_Factory(Provider<Application> contextProvider,
      Provider<NumberChoosingRepository> eSimRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eSimRepositoryProvider = eSimRepositoryProvider;
  }

  @Override
  public NumberChoosingViewModel get() {
    // Both providers are read again on every get, so two calls give two separate view models.
    return newInstance(contextProvider.get(), eSimRepositoryProvider.get());
  }

  public static NumberChoosingViewModel_Factory create(Provider<Application> contextProvider,
      Provider<NumberChoosingRepository> eSimRepositoryProvider) {
    return new NumberChoosingViewModel_Factory(contextProvider, eSimRepositoryProvider);
  }

  /**
   * Direct construction path that uses explicit values and bypasses the providers; the argument
   * order follows the view model's constructor.
   */
  public static NumberChoosingViewModel newInstance(Application context,
      NumberChoosingRepository eSimRepository) {
    return new NumberChoosingViewModel(context, eSimRepository);
  }
}
