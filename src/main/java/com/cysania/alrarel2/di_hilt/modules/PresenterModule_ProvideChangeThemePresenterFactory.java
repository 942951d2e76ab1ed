/*
 * Provides ChangeThemePresenter instances for the injection framework from a disposable container
 * and shared preferences. create stores the module and providers, and get resolves them and
 * delegates through the static provideChangeThemePresenter to PresenterModule. A null result is
 * rejected.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.presenter.settings.ChangeThemePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The scope metadata records the dagger.Reusable scope. This class still builds through the module
 * on every get, so any reuse depends on whatever wraps the factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideChangeThemePresenterFactory implements Factory<ChangeThemePresenter> {
  // Module that performs the actual construction.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideChangeThemePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChangeThemePresenter get() {
    // Both providers are resolved freshly on each call before the module method runs.
    return provideChangeThemePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideChangeThemePresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideChangeThemePresenterFactory(module, disposablesProvider, sharedPreferencesProvider);
  }

  public static ChangeThemePresenter provideChangeThemePresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeThemePresenter(disposables, sharedPreferences));
  }
}
