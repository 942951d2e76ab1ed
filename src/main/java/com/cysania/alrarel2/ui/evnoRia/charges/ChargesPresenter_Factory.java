/*
 * Builds ChargesPresenter objects for Dagger from five providers: a disposable container, shared
 * preferences, the EvnoRia and services repositories, and the referral-link use case. create()
 * captures the providers once. Each get() then asks every provider for a value and passes the
 * values, in constructor order, to newInstance, which calls the presenter constructor directly. No
 * instance is cached here, so each get() builds a fresh presenter. Whether its dependencies are
 * shared between presenters depends on how each provider is scoped.
 */
package com.cysania.alrarel2.ui.evnoRia.charges;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralLinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargesPresenter_Factory implements Factory<ChargesPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EvnoRiaRepository> evnoRiaRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<ReferralLinkUseCase> referralLinkUseCaseProvider;

  /**
   * Private so instances come only from create(), which takes the providers in the same order as
   * the presenter constructor takes its arguments.
   */
  private ChargesPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EvnoRiaRepository> evnoRiaRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<ReferralLinkUseCase> referralLinkUseCaseProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.evnoRiaRepositoryProvider = evnoRiaRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.referralLinkUseCaseProvider = referralLinkUseCaseProvider;
  }

  @Override
  public ChargesPresenter get() {
    // Providers are read in argument order, and each call yields a new ChargesPresenter holding
    // whatever values the providers return at that moment.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), evnoRiaRepositoryProvider.get(), servicesRepositoryProvider.get(), referralLinkUseCaseProvider.get());
  }

  public static ChargesPresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EvnoRiaRepository> evnoRiaRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<ReferralLinkUseCase> referralLinkUseCaseProvider) {
    return new ChargesPresenter_Factory(disposablesProvider, sharedPreferencesProvider, evnoRiaRepositoryProvider, servicesRepositoryProvider, referralLinkUseCaseProvider);
  }

  public static ChargesPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences,
      EvnoRiaRepository evnoRiaRepository,
      ServicesRepository servicesRepository, ReferralLinkUseCase referralLinkUseCase) {
    return new ChargesPresenter(disposables, sharedPreferences, evnoRiaRepository, servicesRepository, referralLinkUseCase);
  }
}
