/*
 * Builds ChangeThemePresenter objects from a disposables provider and a preferences provider.
 * create() stores both providers, each get() reads them and constructs a presenter, and
 * newInstance() takes the two values directly.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeThemePresenter_Factory implements Factory<ChangeThemePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The providers are kept unread until get(), so building the factory resolves nothing.
   */
  private ChangeThemePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * A new presenter is built on every call, with disposables passed first and preferences second,
   * matching the constructor.
   */
  @Override
  public ChangeThemePresenter get() {
    return new ChangeThemePresenter(disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChangeThemePresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangeThemePresenter_Factory(disposablesProvider, sharedPreferencesProvider);
  }

  /**
   * Skips both providers and passes the given values straight to the constructor.
   */
  public static ChangeThemePresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences) {
    return new ChangeThemePresenter(disposables, sharedPreferences);
  }
}
