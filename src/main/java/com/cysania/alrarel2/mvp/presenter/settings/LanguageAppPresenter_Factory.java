/*
 * Builds LanguageAppPresenter objects from preferences, disposables and language API providers.
 * create() stores the three providers. Each get() reads all three once and constructs a new
 * presenter, and newInstance() accepts the resolved values directly.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.LanguageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageAppPresenter_Factory implements Factory<LanguageAppPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<LanguageApi> languageApiProvider;

  /**
   * Preferences is the first parameter here, while the other presenters built by this group's
   * factories take disposables first; the order must match LanguageAppPresenter's constructor.
   */
  private LanguageAppPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LanguageApi> languageApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.languageApiProvider = languageApiProvider;
  }

  /**
   * Reads each provider once per call, in the order preferences, disposables, language API, and
   * returns a separate presenter each time.
   */
  @Override
  public LanguageAppPresenter get() {
    return new LanguageAppPresenter(sharedPreferencesProvider.get(), disposablesProvider.get(), languageApiProvider.get());
  }

  public static LanguageAppPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LanguageApi> languageApiProvider) {
    return new LanguageAppPresenter_Factory(sharedPreferencesProvider, disposablesProvider, languageApiProvider);
  }

  /**
   * Lets a caller that already has the three values construct the presenter without any provider.
   */
  public static LanguageAppPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, LanguageApi languageApi) {
    return new LanguageAppPresenter(sharedPreferences, disposables, languageApi);
  }
}
