/*
 * Builds ControlLimitChangingNamePresenter instances for Dagger. The factory holds three
 * providers: a composite disposable, the multi-account repository and shared preferences. get
 * pulls one value from each, in that order, and passes them to newInstance, which calls the
 * presenter constructor. create is the entry point for wiring code. newInstance can also build a
 * presenter directly from values already in hand, with no providers involved.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControlLimitChangingNamePresenter_Factory implements Factory<ControlLimitChangingNamePresenter> {
  /**
   * Each field is only read in get, so the providers are consulted lazily, once per presenter
   * built.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private ControlLimitChangingNamePresenter_Factory(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ControlLimitChangingNamePresenter get() {
    // Each call builds a new presenter; the arguments are fetched at call time, so a scoped
    // provider may hand the same repository or preferences to every presenter.
    return newInstance(disposablesProvider.get(), multiAccountRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ControlLimitChangingNamePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ControlLimitChangingNamePresenter_Factory(disposablesProvider, multiAccountRepositoryProvider, sharedPreferencesProvider);
  }

  public static ControlLimitChangingNamePresenter newInstance(CompositeDisposable disposables,
      MultiAccountRepository multiAccountRepository, SharedPreferences sharedPreferences) {
    // Argument order must match the presenter constructor: disposables, then repository, then
    // preferences.
    return new ControlLimitChangingNamePresenter(disposables, multiAccountRepository, sharedPreferences);
  }
}
