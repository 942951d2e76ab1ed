/*
 * Builds PurchaseEsimViewModel instances from seven providers, one for each constructor argument.
 * create only stores the providers and resolves none of them. Each get call asks every provider
 * for a value and passes the seven results, in constructor order, to newInstance, which calls the
 * constructor. Nothing is cached here, so whether repeated get calls share dependencies depends
 * only on the providers supplied.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim;

import android.app.Application;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.domain.repositories.ProfileRepository;
import com.cysania.alrarel2.domain.repositories.esim.PurchaseEsimRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseEsimViewModel_Factory implements Factory<PurchaseEsimViewModel> {
  /**
   * Providers are held instead of values so that each dependency is resolved when get runs, not
   * when the factory is built.
   */
  private final Provider<Application> contextProvider;

  private final Provider<PurchaseEsimRepository> eSimRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  /**
   * Private, so a factory can only come from create; the parameter order matches the argument
   * order that newInstance passes to the PurchaseEsimViewModel constructor.
   */
  private PurchaseEsimViewModel_Factory(Provider<Application> contextProvider,
      Provider<PurchaseEsimRepository> eSimRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eSimRepositoryProvider = eSimRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public PurchaseEsimViewModel get() {
    // Providers are called left to right in constructor order. If one throws, the remaining
    // providers are not called and no view model is built. Each successful call returns a new
    // PurchaseEsimViewModel.
    return newInstance(contextProvider.get(), eSimRepositoryProvider.get(), profileRepositoryProvider.get(), sharedPreferencesProvider.get(), featureAbilityRepositoryProvider.get(), disposablesProvider.get(), payRepositoryProvider.get());
  }

  public static PurchaseEsimViewModel_Factory create(Provider<Application> contextProvider,
      Provider<PurchaseEsimRepository> eSimRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new PurchaseEsimViewModel_Factory(contextProvider, eSimRepositoryProvider, profileRepositoryProvider, sharedPreferencesProvider, featureAbilityRepositoryProvider, disposablesProvider, payRepositoryProvider);
  }

  /**
   * Calls the constructor directly with values already resolved, so code that already holds all
   * seven dependencies can build a view model without providers; no arguments are checked here.
   */
  public static PurchaseEsimViewModel newInstance(Application context,
      PurchaseEsimRepository eSimRepository, ProfileRepository profileRepository,
      SharedPreferences sharedPreferences, FeatureAbilityRepository featureAbilityRepository,
      CompositeDisposable disposables, PayRepository payRepository) {
    return new PurchaseEsimViewModel(context, eSimRepository, profileRepository, sharedPreferences, featureAbilityRepository, disposables, payRepository);
  }
}
