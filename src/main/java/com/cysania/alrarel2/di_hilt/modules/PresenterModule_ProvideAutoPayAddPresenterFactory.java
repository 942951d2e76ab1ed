/*
 * Creates an AutoPayAddPresenter for Dagger from a CompositeDisposable, SharedPreferences and an
 * AutoPayRepository. These are the same three inputs the about-screen factory beside it uses.
 * get() takes a value from each Provider and calls the held PresenterModule's
 * provideAutoPayAddPresenter, then refuses null. With no caching here, each get() repeats the
 * lookups and the module call.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty ScopeMetadata: the binding declares no scope, so no instance sharing is asked for.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAutoPayAddPresenterFactory implements Factory<AutoPayAddPresenter> {
  // The module instance needed to call provideAutoPayAddPresenter, which is not static.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private PresenterModule_ProvideAutoPayAddPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPayAddPresenter get() {
    // Evaluation runs left to right, so the providers are queried as disposables, shared
    // preferences, then autopay repository. A throwing provider ends get() before the module is
    // invoked.
    return provideAutoPayAddPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), autoPayRepositoryProvider.get());
  }

  // Outside code gets the factory only here, since the constructor is private. Nothing is
  // null-checked at this point.
  public static PresenterModule_ProvideAutoPayAddPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new PresenterModule_ProvideAutoPayAddPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, autoPayRepositoryProvider);
  }

  // Static variant for callers that already hold the dependencies. It bypasses the Providers but
  // keeps the module call and the null check.
  public static AutoPayAddPresenter provideAutoPayAddPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      AutoPayRepository autoPayRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // presenter leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPayAddPresenter(disposables, sharedPreferences, autoPayRepository));
  }
}
