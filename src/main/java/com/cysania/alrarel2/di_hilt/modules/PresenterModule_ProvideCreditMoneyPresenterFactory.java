/*
 * Produces a CreditMoneyPresenter from SharedPreferences, a CompositeDisposable and a
 * CreditRepository, resolved through providers on each get() and passed with the PresenterModule
 * to provideCreditMoneyPresenter. SharedPreferences is the first argument here, ahead of the
 * disposable, following the module method's own parameter order. The static method calls the
 * module and rejects a null result. create() is the only public way to obtain the factory.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.credit.CreditRepository;
import com.cysania.alrarel2.ui.credit_money.CreditMoneyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Unscoped binding, so no presenter is kept for reuse at this level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideCreditMoneyPresenterFactory implements Factory<CreditMoneyPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Credit repository provider, queried last.
   */
  private final Provider<CreditRepository> creditRepositoryProvider;

  private PresenterModule_ProvideCreditMoneyPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<CreditRepository> creditRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.creditRepositoryProvider = creditRepositoryProvider;
  }

  @Override
  public CreditMoneyPresenter get() {
    // Providers are queried left to right, once each per call; an exception from one stops the
    // later ones and the module call.
    return provideCreditMoneyPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), creditRepositoryProvider.get());
  }

  public static PresenterModule_ProvideCreditMoneyPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<CreditRepository> creditRepositoryProvider) {
    return new PresenterModule_ProvideCreditMoneyPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, creditRepositoryProvider);
  }

  public static CreditMoneyPresenter provideCreditMoneyPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      CreditRepository creditRepository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditMoneyPresenter(sharedPreferences, disposables, creditRepository));
  }
}
