/*
 * Builds CreditMoneyPresenter objects from three providers: SharedPreferences, a
 * CompositeDisposable and a CreditRepository. create only keeps the providers. Each get call reads
 * one value from each provider and forwards them to newInstance, which calls the presenter
 * constructor. newInstance is public, so a caller holding all three values can build a presenter
 * without a factory.
 */
package com.cysania.alrarel2.ui.credit_money;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.credit.CreditRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditMoneyPresenter_Factory implements Factory<CreditMoneyPresenter> {
  /**
   * Each provider field matches one constructor argument and is read only in get.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<CreditRepository> creditRepositoryProvider;

  private CreditMoneyPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<CreditRepository> creditRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.creditRepositoryProvider = creditRepositoryProvider;
  }

  @Override
  public CreditMoneyPresenter get() {
    // Argument order mirrors the CreditMoneyPresenter constructor; changing that constructor means
    // updating this call and newInstance together. No caching happens here, so each call produces
    // a new presenter.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), creditRepositoryProvider.get());
  }

  public static CreditMoneyPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<CreditRepository> creditRepositoryProvider) {
    return new CreditMoneyPresenter_Factory(sharedPreferencesProvider, disposablesProvider, creditRepositoryProvider);
  }

  /**
   * Uses no providers; the caller supplies every dependency.
   */
  public static CreditMoneyPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, CreditRepository creditRepository) {
    return new CreditMoneyPresenter(sharedPreferences, disposables, creditRepository);
  }
}
