/*
 * Injects six dependencies into a WidgetChooseBalancesPresenter, including both the widget and
 * multi-account Room DAOs and two network APIs. The constructor keeps one Provider per dependency.
 * injectMembers then calls get on each, in the order disposables, preferences, account API, widget
 * DAO, web API, multi-account DAO. Every result goes to a static setter that assigns the matching
 * presenter field. The setters are public, so a single field can also be set without the
 * providers.
 */
package com.cysania.alrarel2.mvp.presenter.widget;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetChooseBalancesPresenter_MembersInjector implements MembersInjector<WidgetChooseBalancesPresenter> {
  // Each of the six providers is final and held for the injector's lifetime, so every
  // injectMembers call reads from the same set of providers.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public WidgetChooseBalancesPresenter_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider,
      Provider<WebApi> webApiProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.webApiProvider = webApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public void injectMembers(WidgetChooseBalancesPresenter instance) {
    // Providers are only asked for values here, not in the constructor, so building the injector
    // does nothing beyond storing references, and any failure in get surfaces during injection.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectRoomDao(instance, roomDaoProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
  }

  // Static factory that mirrors the constructor argument for argument and returns the injector
  // typed as the MembersInjector interface.
  public static MembersInjector<WidgetChooseBalancesPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider,
      Provider<WebApi> webApiProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new WidgetChooseBalancesPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, accountApiProvider, roomDaoProvider, webApiProvider, multiAccountDaoProvider);
  }

  public static void injectDisposables(WidgetChooseBalancesPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(WidgetChooseBalancesPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAccountApi(WidgetChooseBalancesPresenter instance,
      AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  public static void injectRoomDao(WidgetChooseBalancesPresenter instance,
      RoomDaoWidget roomDao) {
    instance.roomDao = roomDao;
  }

  // Writes the field with no check on either argument; a null presenter fails with
  // NullPointerException at the assignment.
  public static void injectWebApi(WidgetChooseBalancesPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectMultiAccountDao(WidgetChooseBalancesPresenter instance,
      RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }
}
