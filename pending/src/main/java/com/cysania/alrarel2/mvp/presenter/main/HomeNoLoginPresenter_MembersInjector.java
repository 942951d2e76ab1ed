/*
 * Hands a HomeNoLoginPresenter its CompositeDisposable, HomeNoLoginApi, SharedPreferences and
 * RoomDaoMultiAccount. The four providers given to the constructor or create are kept in final
 * fields. Each injectMembers call reads one value from every provider and routes it through the
 * matching static inject method, which assigns the presenter's field directly. Apart from the
 * providers themselves, nothing is kept between calls.
 */
package com.cysania.alrarel2.mvp.presenter.main;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeNoLoginPresenter_MembersInjector implements MembersInjector<HomeNoLoginPresenter> {
  /**
   * These four fields follow the order in which injectMembers reads them, and they never change
   * after construction.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeNoLoginApi> homeNoLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public HomeNoLoginPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.homeNoLoginApiProvider = homeNoLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  /**
   * Sets disposables first and multiAccountDao last; each step sets only one field, so a provider
   * that throws leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(HomeNoLoginPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectHomeNoLoginApi(instance, homeNoLoginApiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
  }

  /**
   * Takes its arguments in the same order as the constructor and passes them through unchanged.
   */
  public static MembersInjector<HomeNoLoginPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
          Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new HomeNoLoginPresenter_MembersInjector(disposablesProvider, homeNoLoginApiProvider, sharedPreferencesProvider, multiAccountDaoProvider);
  }

  public static void injectDisposables(HomeNoLoginPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectHomeNoLoginApi(HomeNoLoginPresenter instance,
      HomeNoLoginApi homeNoLoginApi) {
    instance.homeNoLoginApi = homeNoLoginApi;
  }

  public static void injectSharedPreferences(HomeNoLoginPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Plain field assignment, so a presenter injected twice keeps only the last RoomDaoMultiAccount
   * it received.
   */
  public static void injectMultiAccountDao(HomeNoLoginPresenter instance,
                                   RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }

}
