/*
 * Sets the single SharedPreferences field of a SettingsPresenter: injectMembers reads the one
 * stored provider and assigns its value through injectSharedPreferences.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsPresenter_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Unlike the other presenters in this package, nothing else is injected here, not even
   * disposables.
   */
  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsPresenter_MembersInjector(sharedPreferencesProvider);
  }

  /**
   * Overwrites the field on every call, with no null check.
   */
  public static void injectSharedPreferences(SettingsPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

}
