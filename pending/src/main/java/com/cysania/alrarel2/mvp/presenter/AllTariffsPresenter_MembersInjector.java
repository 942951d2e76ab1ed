/*
 * Dagger member injector for AllTariffsPresenter. It copies values from three providers into the
 * presenter's disposables, sharedPreferences and homeLoginApi fields. The providers are stored by
 * the constructor, or by create, and are read only in injectMembers.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AllTariffsPresenter_MembersInjector implements MembersInjector<AllTariffsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  public AllTariffsPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
  }

  @Override
  public void injectMembers(AllTariffsPresenter instance) {
    // Each get() is made at injection time, not at construction, so a provider can supply a
    // different object for every presenter it injects.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectHomeLoginApi(instance, homeLoginApiProvider.get());
  }

  public static MembersInjector<AllTariffsPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider) {
    return new AllTariffsPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, homeLoginApiProvider);
  }

  public static void injectDisposables(AllTariffsPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(AllTariffsPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Writes the field directly with no null check; a caller that uses only this method leaves the
   * other two fields unset.
   */
  public static void injectHomeLoginApi(AllTariffsPresenter instance,
      HomeLoginApi homeLoginApi) {
    instance.homeLoginApi = homeLoginApi;
  }
}
