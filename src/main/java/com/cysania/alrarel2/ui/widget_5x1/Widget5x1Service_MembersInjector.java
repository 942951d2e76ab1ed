/*
 * Injects the six dependencies a Widget5x1Service needs: a CompositeDisposable, SharedPreferences,
 * AccountApi, the widget and multi-account Room DAOs, and a Context. create bundles one Dagger
 * Provider per dependency into an injector. Each injectMembers call then calls get() on every
 * provider and passes the result to a per-field static method that assigns it onto the service.
 * Those static methods also work on their own for a single field.
 */
package com.cysania.alrarel2.ui.widget_5x1;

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
public final class Widget5x1Service_MembersInjector implements MembersInjector<Widget5x1Service> {
  // Providers are kept exactly as passed; nothing here checks them for null, so a missing one
  // surfaces only when injectMembers reaches its get() call.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider;

  private final Provider<Context> appContextProvider;

  private Widget5x1Service_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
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

  // This is the only public way to obtain an injector, since the constructor is private; it passes
  // the six providers through in the same order.
  public static MembersInjector<Widget5x1Service> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider,
      Provider<Context> appContextProvider) {
    return new Widget5x1Service_MembersInjector(disposablesProvider, sharedPreferencesProvider, accountApiProvider, roomDaoWidgetProvider, roomDaoMultiAccountProvider, appContextProvider);
  }

  // A null service is not rejected up front: the disposables provider is still queried before the
  // first assignment throws NullPointerException.
  @Override
  public void injectMembers(Widget5x1Service instance) {
    // The order is fixed, from disposables through appContext; an exception from any get() leaves
    // earlier fields assigned and later ones untouched.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
    injectRoomDaoMultiAccount(instance, roomDaoMultiAccountProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  // Writes the field directly, so Widget5x1Service must expose it at least to this package; the
  // annotation names the exact field written.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service.disposables")
  public static void injectDisposables(Widget5x1Service instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service.sharedPreferences")
  public static void injectSharedPreferences(Widget5x1Service instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service.accountApi")
  public static void injectAccountApi(Widget5x1Service instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service.roomDaoWidget")
  public static void injectRoomDaoWidget(Widget5x1Service instance,
      RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service.roomDaoMultiAccount")
  public static void injectRoomDaoMultiAccount(Widget5x1Service instance,
      RoomDaoMultiAccount roomDaoMultiAccount) {
    instance.roomDaoMultiAccount = roomDaoMultiAccount;
  }

  // Stores whatever Context is supplied, null included, without checking it.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service.appContext")
  public static void injectAppContext(Widget5x1Service instance, Context appContext) {
    instance.appContext = appContext;
  }
}
