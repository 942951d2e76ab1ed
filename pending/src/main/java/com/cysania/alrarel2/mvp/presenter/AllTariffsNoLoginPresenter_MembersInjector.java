/*
 * Dagger member injector for AllTariffsNoLoginPresenter. It holds four providers and, when
 * injectMembers runs, pulls one value from each and writes it straight into the presenter field
 * with the matching role. The static inject methods do the single field writes; injectMembers uses
 * them, and other callers can use them to set one field at a time. create is the static entry that
 * wraps the providers.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AllTariffsNoLoginPresenter_MembersInjector implements MembersInjector<AllTariffsNoLoginPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeNoLoginApi> homeNoLoginApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public AllTariffsNoLoginPresenter_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeNoLoginApiProvider = homeNoLoginApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  /**
   * Fields are filled in a fixed order: disposables, preferences, API, then DAO. Each get() call
   * happens per injection, so whether two presenters share an object depends on each provider's
   * scope.
   */
  @Override
  public void injectMembers(AllTariffsNoLoginPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectHomeNoLoginApi(instance, homeNoLoginApiProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
  }

  public static MembersInjector<AllTariffsNoLoginPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new AllTariffsNoLoginPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, homeNoLoginApiProvider, multiAccountDaoProvider);
  }

  /**
   * Direct field assignment means the presenter's fields must be reachable from this package, so
   * they cannot be private. No null check is made, so a null value is stored as it is.
   */
  public static void injectDisposables(AllTariffsNoLoginPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(AllTariffsNoLoginPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectHomeNoLoginApi(AllTariffsNoLoginPresenter instance,
      HomeNoLoginApi homeNoLoginApi) {
    instance.homeNoLoginApi = homeNoLoginApi;
  }

  public static void injectMultiAccountDao(AllTariffsNoLoginPresenter instance,
      RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }
}
