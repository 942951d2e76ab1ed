/*
 * Assembles a TopUpPresenter from six dependencies: a Context, a CompositeDisposable,
 * SharedPreferences, and the top-up, pay and feature-ability repositories. The factory object
 * holds one provider per dependency plus the module. get() resolves the providers on every request
 * and forwards the values to PresenterModule.provideTopUpPresenter. The static
 * provideTopUpPresenter lets already-resolved dependencies go straight to the module. Both routes
 * share the same non-null check on the module's result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.domain.repositories.TopUpRepository;
import com.cysania.alrarel2.ui.payments.topup.TopUpPresenter;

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
public final class PresenterModule_ProvideTopUpPresenterFactory implements Factory<TopUpPresenter> {
  // Module whose provideTopUpPresenter does the building; this factory supplies its arguments and
  // validates its return value.
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TopUpRepository> topUpRepositoryProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  // Private and side-effect free: it records the seven references, and no provider is called until
  // get().
  private PresenterModule_ProvideTopUpPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TopUpRepository> topUpRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.topUpRepositoryProvider = topUpRepositoryProvider;
    this.payRepositoryProvider = payRepositoryProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
  }

  @Override
  public TopUpPresenter get() {
    // Providers are called left to right, Context through FeatureAbilityRepository. An exception
    // from one leaves the rest uncalled and no presenter built. No result is memoized here, so
    // each call repeats all six lookups and the module call.
    return provideTopUpPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), topUpRepositoryProvider.get(), payRepositoryProvider.get(), featureAbilityRepositoryProvider.get());
  }

  // The six provider parameters all have different types, so a misordered call will not compile.
  public static PresenterModule_ProvideTopUpPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TopUpRepository> topUpRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    return new PresenterModule_ProvideTopUpPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, topUpRepositoryProvider, payRepositoryProvider, featureAbilityRepositoryProvider);
  }

  public static TopUpPresenter provideTopUpPresenter(PresenterModule instance, Context context,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      TopUpRepository topUpRepository, PayRepository payRepository,
      FeatureAbilityRepository featureAbilityRepository) {
    // A null from the module is turned into a NullPointerException, so callers can rely on a
    // non-null TopUpPresenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpPresenter(context, disposables, sharedPreferences, topUpRepository, payRepository, featureAbilityRepository));
  }
}
