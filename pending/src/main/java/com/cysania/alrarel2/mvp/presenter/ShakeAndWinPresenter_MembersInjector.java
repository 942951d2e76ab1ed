/*
 * Sets the disposables, sharedPreferences and shakeApi fields of an existing ShakeAndWinPresenter:
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ShakeApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShakeAndWinPresenter_MembersInjector implements MembersInjector<ShakeAndWinPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ShakeApi> shakeApiProvider;

  public ShakeAndWinPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ShakeApi> shakeApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shakeApiProvider = shakeApiProvider;
  }

  @Override
  public void injectMembers(ShakeAndWinPresenter instance) {
    // get is called on every injection, so each presenter receives whatever its provider yields
    // for that call. The three assignments always run in this fixed order.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectShakeApi(instance, shakeApiProvider.get());
  }

  public static MembersInjector<ShakeAndWinPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShakeApi> shakeApiProvider) {
    // The three parameters have distinct types, so passing them in the wrong order fails to
    // compile instead of wiring a provider to the wrong field.
    return new ShakeAndWinPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, shakeApiProvider);
  }

  public static void injectDisposables(ShakeAndWinPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(ShakeAndWinPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectShakeApi(ShakeAndWinPresenter instance, ShakeApi shakeApi) {
    // Direct field write with no check, so a null shakeApi is stored unchanged.
    instance.shakeApi = shakeApi;
  }
}
