/*
 * Gives an existing WebShopPresenter its disposables, shared preferences and HomeLoginApi:
 * injectMembers fetches one value per stored provider and hands each to the static setter that
 * writes the matching presenter field.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WebShopPresenter_MembersInjector implements MembersInjector<WebShopPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The only dependency of this injector beyond the disposables and preferences providers.
   */
  private final Provider<HomeLoginApi> homeLoginApiProvider;

  public WebShopPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
  }

  @Override
  public void injectMembers(WebShopPresenter instance) {
    // Three provider reads per call, in this order. An exception from one get aborts the rest,
    // leaving the later fields untouched.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectHomeLoginApi(instance, homeLoginApiProvider.get());
  }

  public static MembersInjector<WebShopPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider) {
    // Static factory equivalent to calling the constructor with the same three providers.
    return new WebShopPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, homeLoginApiProvider);
  }

  public static void injectDisposables(WebShopPresenter instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(WebShopPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectHomeLoginApi(WebShopPresenter instance, HomeLoginApi homeLoginApi) {
    // Plain assignment without a null check, which requires the presenter's homeLoginApi field to
    // be visible within this package.
    instance.homeLoginApi = homeLoginApi;
  }
}
