/*
 * Sets the CompositeDisposable and SharedPreferences fields of a ChangeThemePresenter.
 * injectMembers reads both providers stored at construction and assigns each value through its
 * static inject method.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangeThemePresenter_MembersInjector implements MembersInjector<ChangeThemePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Accepts the two providers in the order disposables, then sharedPreferences, which is the order
   * create and injectMembers use too.
   */
  public ChangeThemePresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call fetches fresh values from both providers and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(ChangeThemePresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<ChangeThemePresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangeThemePresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider);
  }

  public static void injectDisposables(ChangeThemePresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectSharedPreferences(ChangeThemePresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

}
