/*
 * Dagger member injector for LtePresenter with only two dependencies: a CompositeDisposable and
 * SharedPreferences, each read from its provider and written into the matching presenter field.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LtePresenter_MembersInjector implements MembersInjector<LtePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LtePresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Both providers are queried only here, once per injection, disposables first and then
   * preferences.
   */
  @Override
  public void injectMembers(LtePresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<LtePresenter> create(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LtePresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider);
  }

  /**
   * Plain field write with no null check; the presenter field must not be private for this
   * assignment to compile.
   */
  public static void injectDisposables(LtePresenter instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(LtePresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
