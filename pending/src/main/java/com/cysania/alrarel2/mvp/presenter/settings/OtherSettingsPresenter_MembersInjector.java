/*
 * Fills the CompositeDisposable and SharedPreferences fields of an OtherSettingsPresenter. Two
 * providers are stored at construction, and each injectMembers call reads both and assigns the
 * values through the static inject methods.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OtherSettingsPresenter_MembersInjector implements MembersInjector<OtherSettingsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Both providers are required positionally, in the same order as the fields.
   */
  public OtherSettingsPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Two get() calls per injection, one per field; a null instance throws NullPointerException at
   * the first assignment.
   */
  @Override
  public void injectMembers(OtherSettingsPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<OtherSettingsPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OtherSettingsPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider);
  }

  public static void injectDisposables(OtherSettingsPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Usable on its own to set SharedPreferences without touching disposables.
   */
  public static void injectSharedPreferences(OtherSettingsPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

}
