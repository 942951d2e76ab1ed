/*
 * Wires six dependencies into a WidgetSettingsPresenter. Providers for disposables, preferences,
 * web API, account API, widget DAO and multi-account DAO are stored when the injector is built.
 * injectMembers pulls one value from each, in that order, and passes it to a static setter that
 * assigns the presenter field of the same name. The set of dependencies matches that of the
 * balance-choosing injector, but here the web API is fetched third instead of fifth.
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
public final class WidgetSettingsPresenter_MembersInjector implements MembersInjector<WidgetSettingsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  // All arguments are stored unchecked; null is accepted for any provider and only fails when
  // injectMembers calls get on it.
  public WidgetSettingsPresenter_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.webApiProvider = webApiProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public void injectMembers(WidgetSettingsPresenter instance) {
    // get is called once per field per injection, so each presenter instance receives whatever
    // each provider yields at the moment it is injected, whether that is a shared or a new object.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectRoomDao(instance, roomDaoProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
  }

  public static MembersInjector<WidgetSettingsPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new WidgetSettingsPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, webApiProvider, accountApiProvider, roomDaoProvider, multiAccountDaoProvider);
  }

  // The static setters let a caller inject one dependency directly, for instance a stub in a test,
  // with no Provider involved.
  public static void injectDisposables(WidgetSettingsPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(WidgetSettingsPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectWebApi(WidgetSettingsPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectAccountApi(WidgetSettingsPresenter instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  // Assigns the widget DAO to the field roomDao; a second call, or a later injectMembers, simply
  // overwrites the previous value.
  public static void injectRoomDao(WidgetSettingsPresenter instance, RoomDaoWidget roomDao) {
    instance.roomDao = roomDao;
  }

  public static void injectMultiAccountDao(WidgetSettingsPresenter instance,
      RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }
}
