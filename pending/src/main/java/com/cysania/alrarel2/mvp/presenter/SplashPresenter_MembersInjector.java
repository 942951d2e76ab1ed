/*
 * Injects four fields into an existing SplashPresenter, including two separate API objects,
 * splashApi and splashTestApi, each from its own provider. injectMembers reads the providers in
 * declaration order and passes each value to a static setter that assigns the presenter's field
 * directly.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SplashApi> splashApiProvider;

  /**
   * Kept apart from splashApiProvider because the two have distinct types. Each is resolved and
   * assigned independently of the other.
   */
  private final Provider<SplashTestApi> splashTestApiProvider;

  public SplashPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.splashApiProvider = splashApiProvider;
    this.splashTestApiProvider = splashTestApiProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // If any get throws, injection stops at that line and the remaining fields keep their prior
    // values, so a partly injected presenter is possible.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSplashApi(instance, splashApiProvider.get());
    injectSplashTestApi(instance, splashTestApiProvider.get());
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider) {
    return new SplashPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, splashApiProvider, splashTestApiProvider);
  }

  public static void injectDisposables(SplashPresenter instance, CompositeDisposable disposables) {
    // No validation is done: the argument, null included, is assigned directly. The presenter
    // field must be non-private for this same-package write to compile.
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(SplashPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSplashApi(SplashPresenter instance, SplashApi splashApi) {
    instance.splashApi = splashApi;
  }

  public static void injectSplashTestApi(SplashPresenter instance, SplashTestApi splashTestApi) {
    instance.splashTestApi = splashTestApi;
  }
}
