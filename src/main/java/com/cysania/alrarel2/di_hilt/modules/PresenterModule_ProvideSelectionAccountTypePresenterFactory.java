/*
 * Creates SelectionAccountTypePresenter instances for Dagger from a PresenterModule and two
 * providers. get reads the CompositeDisposable provider and then the SharedPreferences provider.
 * It hands both values to the module through the static provideSelectionAccountTypePresenter,
 * which rejects null. No instance is held between calls.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.SelectionAccountTypePresenter;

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
public final class PresenterModule_ProvideSelectionAccountTypePresenterFactory implements Factory<SelectionAccountTypePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Reached only through create; both providers are stored as given.
  private PresenterModule_ProvideSelectionAccountTypePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SelectionAccountTypePresenter get() {
    // Disposables are resolved before shared preferences, and each call resolves them again.
    return provideSelectionAccountTypePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideSelectionAccountTypePresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideSelectionAccountTypePresenterFactory(module, disposablesProvider, sharedPreferencesProvider);
  }

  public static SelectionAccountTypePresenter provideSelectionAccountTypePresenter(
      PresenterModule instance, CompositeDisposable disposables,
      SharedPreferences sharedPreferences) {
    // The module's result is checked, so a null becomes a NullPointerException rather than a
    // return value.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionAccountTypePresenter(disposables, sharedPreferences));
  }
}
