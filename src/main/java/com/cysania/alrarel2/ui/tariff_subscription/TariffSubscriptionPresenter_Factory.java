/*
 * Builds TariffSubscriptionPresenter instances for Dagger from six providers. create stores the
 * providers. Each get call pulls one value from every provider, in constructor order, and passes
 * them to newInstance, which calls the presenter's constructor directly. newInstance can also be
 * called on its own with values already in hand, bypassing the providers.
 */
package com.cysania.alrarel2.ui.tariff_subscription;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TariffSubscriptionPresenter_Factory implements Factory<TariffSubscriptionPresenter> {
  /**
   * There is one provider per presenter constructor argument, kept in the order the constructor
   * takes them.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private TariffSubscriptionPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<BalancesRepository> balancesRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TariffSubscriptionPresenter get() {
    // The providers are queried on every call and the factory caches nothing. Whether two
    // presenters share, say, a CompositeDisposable depends on that provider.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), servicesRepositoryProvider.get(), balancesRepositoryProvider.get(), featureAbilityRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * The providers are stored without checks, so a null one fails only when get calls it.
   */
  public static TariffSubscriptionPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<BalancesRepository> balancesRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<Context> contextProvider) {
    return new TariffSubscriptionPresenter_Factory(disposablesProvider, sharedPreferencesProvider, servicesRepositoryProvider, balancesRepositoryProvider, featureAbilityRepositoryProvider, contextProvider);
  }

  /**
   * The argument order must match the TariffSubscriptionPresenter constructor, because get relies
   * on it when passing the six provided values.
   */
  public static TariffSubscriptionPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, ServicesRepository servicesRepository,
      BalancesRepository balancesRepository, FeatureAbilityRepository featureAbilityRepository,
      Context context) {
    return new TariffSubscriptionPresenter(disposables, sharedPreferences, servicesRepository, balancesRepository, featureAbilityRepository, context);
  }
}
