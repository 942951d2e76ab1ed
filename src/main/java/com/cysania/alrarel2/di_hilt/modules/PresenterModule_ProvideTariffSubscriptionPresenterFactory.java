/*
 * Supplies a TariffSubscriptionPresenter by resolving six dependencies on each request: a
 * CompositeDisposable, SharedPreferences, the services, balances and feature-ability repositories,
 * and a Context. It then delegates to PresenterModule.provideTariffSubscriptionPresenter. The
 * instance path stores providers and resolves them lazily in get(). The static
 * provideTariffSubscriptionPresenter path takes ready objects, for callers that already hold them.
 * Both paths end in the same null check on the module's result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideTariffSubscriptionPresenterFactory implements Factory<TariffSubscriptionPresenter> {
  // Receiver for provideTariffSubscriptionPresenter; each get() invokes it again rather than
  // reusing an earlier presenter.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  // Context comes last here, matching the parameter order of the module method it feeds.
  private final Provider<Context> contextProvider;

  // Only reachable through create(); no provider is touched during construction, so a dependency
  // that cannot yet be built causes no failure until get().
  private PresenterModule_ProvideTariffSubscriptionPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<BalancesRepository> balancesRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TariffSubscriptionPresenter get() {
    // All six providers are called in argument order, disposables first and context last, before
    // the module method runs. An exception from any provider stops the chain there. A fresh call
    // to get() repeats every lookup, because this class keeps no result.
    return provideTariffSubscriptionPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), servicesRepositoryProvider.get(), balancesRepositoryProvider.get(), featureAbilityRepositoryProvider.get(), contextProvider.get());
  }

  // Every parameter has a distinct type, so passing providers in the wrong order fails to compile
  // rather than wiring the wrong dependency.
  public static PresenterModule_ProvideTariffSubscriptionPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<BalancesRepository> balancesRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideTariffSubscriptionPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, servicesRepositoryProvider, balancesRepositoryProvider, featureAbilityRepositoryProvider, contextProvider);
  }

  public static TariffSubscriptionPresenter provideTariffSubscriptionPresenter(
      PresenterModule instance, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, ServicesRepository servicesRepository,
      BalancesRepository balancesRepository, FeatureAbilityRepository featureAbilityRepository,
      Context context) {
    // A null from the module becomes a NullPointerException here, so the caller never sees a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTariffSubscriptionPresenter(disposables, sharedPreferences, servicesRepository, balancesRepository, featureAbilityRepository, context));
  }
}
