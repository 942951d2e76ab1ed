/*
 * Supplies SelectAccountPhonePresenter instances to Dagger. The factory holds a PresenterModule
 * and providers for disposables, shared preferences and the multi-account repository. get pulls
 * one value from each, in that order, and passes them via the static
 * provideSelectAccountPhonePresenter to the module, which must return non-null. Each get call goes
 * back to the module; nothing is reused here.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhonePresenter;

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
public final class PresenterModule_ProvideSelectAccountPhonePresenterFactory implements Factory<SelectAccountPhonePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Provider of the multi-account repository, the last argument passed to the module.
  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  // Private; only create builds instances, storing the references without checks.
  private PresenterModule_ProvideSelectAccountPhonePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public SelectAccountPhonePresenter get() {
    // A provider that throws leaves the later ones unread and the module uncalled.
    return provideSelectAccountPhonePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideSelectAccountPhonePresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideSelectAccountPhonePresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  // Callable directly with ready values; a null presenter from the module raises a
  // NullPointerException.
  public static SelectAccountPhonePresenter provideSelectAccountPhonePresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectAccountPhonePresenter(disposables, sharedPreferences, multiAccountRepository));
  }
}
