/*
 * Yields a TopUpSuccessPresenter by resolving a Context, a CompositeDisposable, a PayRepository,
 * SharedPreferences, a FeatureAbilityRepository and a ServicesRepository. The resolved values go
 * to PresenterModule.provideTopUpSuccessPresenter. The instance built by create() stores the
 * providers and resolves them in get() each time a presenter is requested. The static
 * provideTopUpSuccessPresenter skips the providers for callers that already hold the objects.
 * Either way, a null return from the module is refused.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessPresenter;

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
public final class PresenterModule_ProvideTopUpSuccessPresenterFactory implements Factory<TopUpSuccessPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  // PayRepository precedes SharedPreferences in this factory, matching the module method's
  // parameter order rather than the order used by sibling factories.
  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  // Reachable only through create(); it stores references and defers every provider call to get().
  private PresenterModule_ProvideTopUpSuccessPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public TopUpSuccessPresenter get() {
    // Arguments are resolved in the listed order on each call: Context, disposables, pay
    // repository, preferences, feature-ability and services repositories. If any provider throws,
    // the remaining ones are not asked and no presenter is returned.
    return provideTopUpSuccessPresenter(module, contextProvider.get(), disposablesProvider.get(), payRepositoryProvider.get(), sharedPreferencesProvider.get(), featureAbilityRepositoryProvider.get(), servicesRepositoryProvider.get());
  }

  // The parameters have distinct types, so supplying them out of order is a compile-time error,
  // not a silent miswiring.
  public static PresenterModule_ProvideTopUpSuccessPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new PresenterModule_ProvideTopUpSuccessPresenterFactory(module, contextProvider, disposablesProvider, payRepositoryProvider, sharedPreferencesProvider, featureAbilityRepositoryProvider, servicesRepositoryProvider);
  }

  public static TopUpSuccessPresenter provideTopUpSuccessPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, PayRepository payRepository,
      SharedPreferences sharedPreferences, FeatureAbilityRepository featureAbilityRepository,
      ServicesRepository servicesRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so the
    // result is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpSuccessPresenter(context, disposables, payRepository, sharedPreferences, featureAbilityRepository, servicesRepository));
  }
}
