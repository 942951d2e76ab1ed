/*
 * Delivers an AutoPayAboutPresenter to Dagger using a CompositeDisposable, SharedPreferences and
 * an AutoPayRepository. get() reads each Provider, then calls the stored PresenterModule's
 * provideAutoPayAboutPresenter. The outcome is then checked for null. The factory keeps no
 * presenter, so every get() goes back to the providers and the module.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * ScopeMetadata is empty, meaning no scope is declared and nothing asks for the presenter to be
 * reused.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAutoPayAboutPresenterFactory implements Factory<AutoPayAboutPresenter> {
  // Receiver for the module's instance method that constructs the presenter.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private PresenterModule_ProvideAutoPayAboutPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPayAboutPresenter get() {
    // Arguments are resolved left to right: disposables, shared preferences, autopay repository.
    // Any provider exception escapes before the module runs.
    return provideAutoPayAboutPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), autoPayRepositoryProvider.get());
  }

  // The constructor is private, so this is how the factory is made. The Providers are stored
  // unchecked, and a null one fails only when get() is called.
  public static PresenterModule_ProvideAutoPayAboutPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new PresenterModule_ProvideAutoPayAboutPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, autoPayRepositoryProvider);
  }

  // Lets a caller with concrete dependencies build the presenter without Providers, still through
  // the module and the null check.
  public static AutoPayAboutPresenter provideAutoPayAboutPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      AutoPayRepository autoPayRepository) {
    // checkNotNullFromProvides rejects a null return from the module by throwing
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPayAboutPresenter(disposables, sharedPreferences, autoPayRepository));
  }
}
