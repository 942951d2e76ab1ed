/*
 * Sets the six injectable fields of Widget1x1Service: the disposable container, shared
 * preferences, account API, widget and multi-account DAOs, and application context. create stores
 * one provider per field. injectMembers pulls a value from each provider and hands it to a
 * matching static inject method, which writes the field directly.
 */
package com.cysania.alrarel2.ui.widget_1x1;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Widget1x1Service_MembersInjector implements MembersInjector<Widget1x1Service> {
  // One provider per field; each is queried on every injectMembers call, so whether services share
  // instances depends on each provider's scope.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider;

  private final Provider<Context> appContextProvider;

  // Private, so instances come only through create.
  private Widget1x1Service_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider,
      Provider<Context> appContextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.roomDaoMultiAccountProvider = roomDaoMultiAccountProvider;
    this.appContextProvider = appContextProvider;
  }

  // Arguments follow the constructor's order; since all six provider types differ, swapping two
  // fails to compile rather than binding a field to the wrong value.
  public static MembersInjector<Widget1x1Service> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider,
      Provider<Context> appContextProvider) {
    return new Widget1x1Service_MembersInjector(disposablesProvider, sharedPreferencesProvider, accountApiProvider, roomDaoWidgetProvider, roomDaoMultiAccountProvider, appContextProvider);
  }

  @Override
  public void injectMembers(Widget1x1Service instance) {
    // Fields are set in declaration order with one provider call each; if a provider throws, the
    // fields after it stay unset.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
    injectRoomDaoMultiAccount(instance, roomDaoMultiAccountProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  // The annotation names the field this static method writes, so it can set disposables alone
  // without touching the other five.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service.disposables")
  public static void injectDisposables(Widget1x1Service instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service.sharedPreferences")
  public static void injectSharedPreferences(Widget1x1Service instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  // Like the other inject methods, this does no null check, so a null passed in is stored as is.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service.accountApi")
  public static void injectAccountApi(Widget1x1Service instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service.roomDaoWidget")
  public static void injectRoomDaoWidget(Widget1x1Service instance,
      RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }

  // Sets the multi-account DAO, kept in a field separate from roomDaoWidget even though both are
  // Room DAOs.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service.roomDaoMultiAccount")
  public static void injectRoomDaoMultiAccount(Widget1x1Service instance,
      RoomDaoMultiAccount roomDaoMultiAccount) {
    instance.roomDaoMultiAccount = roomDaoMultiAccount;
  }

  // Set last; the Context stored is whatever appContextProvider was built with.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service.appContext")
  public static void injectAppContext(Widget1x1Service instance, Context appContext) {
    instance.appContext = appContext;
  }
}
