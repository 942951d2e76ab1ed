/*
 * Provides SelectionProfilePresenter objects to Dagger. It stores a PresenterModule with providers
 * for disposables, shared preferences and the multi-account repository. get resolves these three
 * in order and forwards them through the static provideSelectionProfilePresenter to the module,
 * whose result must be non-null. Every get call builds through the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiAccount.selectionProfile.SelectionProfilePresenter;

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
public final class PresenterModule_ProvideSelectionProfilePresenterFactory implements Factory<SelectionProfilePresenter> {
  // The module whose provideSelectionProfilePresenter performs the construction.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  // Private constructor used only by create; no argument is checked.
  private PresenterModule_ProvideSelectionProfilePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public SelectionProfilePresenter get() {
    // If a provider throws, the remaining providers are not read and the module is not called.
    return provideSelectionProfilePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get());
  }

  // Parameters follow the same order as the constructor and the reads in get.
  public static PresenterModule_ProvideSelectionProfilePresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideSelectionProfilePresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider);
  }

  public static SelectionProfilePresenter provideSelectionProfilePresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository) {
    // A null result from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionProfilePresenter(disposables, sharedPreferences, multiAccountRepository));
  }
}
