/*
 * Assembles a PurchaseEsimViewModel from eight inputs: the module, the Application, an eSIM
 * purchase repository, profile, feature-ability and pay repositories, a CompositeDisposable and
 * SharedPreferences. The constructor stores one provider per dependency. Nothing is resolved until
 * get, which pulls a value from every provider and forwards them all to
 * ViewModelModule.providePurchaseEsimViewModel. The static provide method takes already resolved
 * instances in the same parameter order, so a new dependency must be added to the fields, the
 * constructor, create, get and that method together.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.domain.repositories.ProfileRepository;
import com.cysania.alrarel2.domain.repositories.esim.PurchaseEsimRepository;
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope value is recorded, unlike the other view model factories, and no instance is kept. Each
 * get call therefore yields a freshly built PurchaseEsimViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvidePurchaseEsimViewModelFactory implements Factory<PurchaseEsimViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> contextProvider;

  private final Provider<PurchaseEsimRepository> esimRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The CompositeDisposable is drawn from its own provider on every get call. Whether two view
   * models end up sharing one depends on that provider, not on this class.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private ViewModelModule_ProvidePurchaseEsimViewModelFactory(ViewModelModule module,
      Provider<Application> contextProvider,
      Provider<PurchaseEsimRepository> esimRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public PurchaseEsimViewModel get() {
    // All seven providers are called once per get, in parameter order from the Application through
    // to the PayRepository. If any one of them throws, the module method is never invoked.
    return providePurchaseEsimViewModel(module, contextProvider.get(), esimRepositoryProvider.get(), profileRepositoryProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), featureAbilityRepositoryProvider.get(), payRepositoryProvider.get());
  }

  public static ViewModelModule_ProvidePurchaseEsimViewModelFactory create(
      ViewModelModule module, Provider<Application> contextProvider,
      Provider<PurchaseEsimRepository> esimRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider) {
    // create only stores the module and the seven providers; none of them is called until get
    // runs.
    return new ViewModelModule_ProvidePurchaseEsimViewModelFactory(module, contextProvider, esimRepositoryProvider, profileRepositoryProvider, disposablesProvider, sharedPreferencesProvider, featureAbilityRepositoryProvider, payRepositoryProvider);
  }

  public static PurchaseEsimViewModel providePurchaseEsimViewModel(ViewModelModule instance,
      Application context, PurchaseEsimRepository esimRepository,
      ProfileRepository profileRepository, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, FeatureAbilityRepository featureAbilityRepository,
      PayRepository payRepository) {
    // The module method's result passes through a null check that throws a NullPointerException if
    // it is null.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseEsimViewModel(context, esimRepository, profileRepository, disposables, sharedPreferences, featureAbilityRepository, payRepository));
  }
}
