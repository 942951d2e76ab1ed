/*
 * Builds SettingsPresenter objects from a single preferences provider. create() stores the
 * provider, each get() reads it and constructs a new presenter, and newInstance() takes the
 * preferences directly.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private SettingsPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The provider is read again on every call, and each call returns a separate presenter.
   */
  @Override
  public SettingsPresenter get() {
    return new SettingsPresenter(sharedPreferencesProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsPresenter_Factory(sharedPreferencesProvider);
  }

  /**
   * Skips the provider and passes the given preferences straight to the constructor.
   */
  public static SettingsPresenter newInstance(SharedPreferences sharedPreferences) {
    return new SettingsPresenter(sharedPreferences);
  }
}
