/*
 * Supplies PaymentsPresenter objects to Dagger by delegating to
 * PresenterModule.providePaymentsPresenter. create stores the module and providers for
 * SharedPreferences, a CompositeDisposable and an EvnoRiaRepository. Each get() resolves those
 * three in that order and passes them to the static provide method, which calls the module and
 * rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.EvnoRiaRepository;
import com.cysania.alrarel2.ui.evnoRia.payments.PaymentsPresenter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvidePaymentsPresenterFactory implements Factory<PaymentsPresenter> {
  // The module whose provide method builds the presenter. It is shared by every get() call on this
  // factory.
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<EvnoRiaRepository> evnoRiaRepositoryProvider;

  private PresenterModule_ProvidePaymentsPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EvnoRiaRepository> evnoRiaRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.evnoRiaRepositoryProvider = evnoRiaRepositoryProvider;
  }

  @Override
  public PaymentsPresenter get() {
    // Each call asks the providers again. Whether the repository or disposable container is shared
    // between presenters is decided by how those providers are bound, not here.
    return providePaymentsPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), evnoRiaRepositoryProvider.get());
  }

  // The only public way to obtain the factory, since the constructor is private.
  public static PresenterModule_ProvidePaymentsPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<EvnoRiaRepository> evnoRiaRepositoryProvider) {
    return new PresenterModule_ProvidePaymentsPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, evnoRiaRepositoryProvider);
  }

  public static PaymentsPresenter providePaymentsPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      EvnoRiaRepository evnoRiaRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. The
    // result can be used without a null check.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsPresenter(sharedPreferences, disposables, evnoRiaRepository));
  }
}
