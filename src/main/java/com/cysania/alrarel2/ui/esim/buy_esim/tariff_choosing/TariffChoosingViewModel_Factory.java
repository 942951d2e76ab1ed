/*
 * Builds TariffChoosingViewModel instances from an Application provider and a
 * TariffChoosingRepository provider. create only stores the two providers. Each get call resolves
 * them in constructor order and passes both values to newInstance, which calls the constructor, so
 * every get returns a new view model.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing;

import android.app.Application;

import com.cysania.alrarel2.domain.repositories.esim.TariffChoosingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TariffChoosingViewModel_Factory implements Factory<TariffChoosingViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<TariffChoosingRepository> eSimRepositoryProvider;

  private TariffChoosingViewModel_Factory(Provider<Application> contextProvider,
      Provider<TariffChoosingRepository> eSimRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eSimRepositoryProvider = eSimRepositoryProvider;
  }

  @Override
  public TariffChoosingViewModel get() {
    // The Application provider runs before the repository provider; if it throws, the repository
    // is never requested.
    return newInstance(contextProvider.get(), eSimRepositoryProvider.get());
  }

  public static TariffChoosingViewModel_Factory create(Provider<Application> contextProvider,
      Provider<TariffChoosingRepository> eSimRepositoryProvider) {
    return new TariffChoosingViewModel_Factory(contextProvider, eSimRepositoryProvider);
  }

  /**
   * Lets code that already holds both dependencies build a view model without providers; no
   * arguments are checked here.
   */
  public static TariffChoosingViewModel newInstance(Application context,
      TariffChoosingRepository eSimRepository) {
    return new TariffChoosingViewModel(context, eSimRepository);
  }
}
