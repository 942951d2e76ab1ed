/*
 * Supplies LanguageAppPresenter instances to Dagger from
 * PresenterModule.provideLanguageAppPresenter. Unlike most factories here, its dependency order
 * starts with SharedPreferences, followed by the CompositeDisposable and then the LanguageApi.
 * That order is kept consistently through the constructor, create, get and the static helper. Each
 * get() resolves the three providers and passes the values through the helper, which calls the
 * module and rejects null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.LanguageApi;
import com.cysania.alrarel2.mvp.presenter.settings.LanguageAppPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Unscoped binding: every injection of LanguageAppPresenter triggers a new get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PresenterModule_ProvideLanguageAppPresenterFactory implements Factory<LanguageAppPresenter> {
  private final PresenterModule module;

  // Preferences come first here, matching the module method's parameter order rather than the
  // disposables-first order used by the neighbouring factories.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<LanguageApi> languageApiProvider;

  private PresenterModule_ProvideLanguageAppPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LanguageApi> languageApiProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.languageApiProvider = languageApiProvider;
  }

  @Override
  public LanguageAppPresenter get() {
    // Resolution order follows the fields: preferences, disposables, then the language API, each
    // fetched fresh on this call.
    return provideLanguageAppPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), languageApiProvider.get());
  }

  public static PresenterModule_ProvideLanguageAppPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LanguageApi> languageApiProvider) {
    // Argument order must mirror the constructor; swapping the two Provider arguments of different
    // generic types would still compile with raw types suppressed, so keep positions aligned.
    return new PresenterModule_ProvideLanguageAppPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, languageApiProvider);
  }

  public static LanguageAppPresenter provideLanguageAppPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      LanguageApi languageApi) {
    // The module receives the values in the same preferences, disposables, API order, and a null
    // result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageAppPresenter(sharedPreferences, disposables, languageApi));
  }
}
