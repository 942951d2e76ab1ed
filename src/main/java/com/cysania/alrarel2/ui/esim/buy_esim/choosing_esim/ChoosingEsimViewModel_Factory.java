/*
 * Builds ChoosingEsimViewModel from three providers: the Application, a ChoosingEsimRepository and
 * SharedPreferences. create stores the providers, and get reads each of them on every call and
 * passes the values to newInstance. newInstance constructs a new view model each time, so this
 * factory never caches one.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim;

import android.app.Application;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.esim.ChoosingEsimRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChoosingEsimViewModel_Factory implements Factory<ChoosingEsimViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<ChoosingEsimRepository> eSimRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private ChoosingEsimViewModel_Factory(Provider<Application> contextProvider,
      Provider<ChoosingEsimRepository> eSimRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.eSimRepositoryProvider = eSimRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChoosingEsimViewModel get() {
    // The providers are read in constructor order (context, repository, preferences), and any
    // scoping comes from the providers, not from this factory.
    return newInstance(contextProvider.get(), eSimRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChoosingEsimViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ChoosingEsimRepository> eSimRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChoosingEsimViewModel_Factory(contextProvider, eSimRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers build the view model directly from values they already have, without going
   * through any providers; the argument order matches the view model's constructor.
   */
  public static ChoosingEsimViewModel newInstance(Application context,
      ChoosingEsimRepository eSimRepository, SharedPreferences sharedPreferences) {
    return new ChoosingEsimViewModel(context, eSimRepository, sharedPreferences);
  }
}
