/*
 * Creates ChargesPresenter instances for the injection framework from five dependencies: a
 * disposable container, shared preferences, the EvnoRia repository, a services repository and a
 * referral link use case. create stores PresenterModule and the five providers. Each get resolves
 * them in that fixed order and passes the values to the static provideChargesPresenter. That
 * method delegates to the module and turns a null result into an exception. No presenter is
 * cached, so each get calls the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralLinkUseCase;
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter;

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
public final class PresenterModule_ProvideChargesPresenterFactory implements Factory<ChargesPresenter> {
  // Module whose provideChargesPresenter receives all five resolved values.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EvnoRiaRepository> evnoRiaRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  // The referral link use case is resolved last. Any failure in an earlier provider means it is
  // never requested.
  private final Provider<ReferralLinkUseCase> referralLinkUseCaseProvider;

  // Only create calls this constructor. It stores the providers without resolving them, so wiring
  // errors show up at the first get.
  private PresenterModule_ProvideChargesPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EvnoRiaRepository> evnoRiaRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<ReferralLinkUseCase> referralLinkUseCaseProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.evnoRiaRepositoryProvider = evnoRiaRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.referralLinkUseCaseProvider = referralLinkUseCaseProvider;
  }

  @Override
  public ChargesPresenter get() {
    // The five provider calls run left to right, matching the module method's parameters.
    // Reordering them would break compilation wherever the types differ.
    return provideChargesPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), evnoRiaRepositoryProvider.get(), servicesRepositoryProvider.get(), referralLinkUseCaseProvider.get());
  }

  public static PresenterModule_ProvideChargesPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EvnoRiaRepository> evnoRiaRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<ReferralLinkUseCase> referralLinkUseCaseProvider) {
    return new PresenterModule_ProvideChargesPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, evnoRiaRepositoryProvider, servicesRepositoryProvider, referralLinkUseCaseProvider);
  }

  // Static path for callers that already hold the five dependencies and want to skip the
  // providers.
  public static ChargesPresenter provideChargesPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      EvnoRiaRepository evnoRiaRepository,
      ServicesRepository servicesRepository, ReferralLinkUseCase referralLinkUseCase) {
    // Guarantees a non-null ChargesPresenter or throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChargesPresenter(disposables, sharedPreferences, evnoRiaRepository, servicesRepository, referralLinkUseCase));
  }
}
