/*
 * Builds OtherSettingsPresenter objects from a disposables provider and a preferences provider.
 * create() stores both, each get() reads them and constructs a presenter, and newInstance() takes
 * the two values directly.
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
public final class OtherSettingsPresenter_Factory implements Factory<OtherSettingsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Both providers stay unread here; nothing is resolved until get().
   */
  private OtherSettingsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * A new presenter is built on every call, with disposables passed before preferences.
   */
  @Override
  public OtherSettingsPresenter get() {
    return new OtherSettingsPresenter(disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Only wraps the providers, so building a factory has no side effects.
   */
  public static OtherSettingsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OtherSettingsPresenter_Factory(disposablesProvider, sharedPreferencesProvider);
  }

  public static OtherSettingsPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences) {
    return new OtherSettingsPresenter(disposables, sharedPreferences);
  }
}
