/*
 * Sets six fields of a Widget2x1Service (a CompositeDisposable, SharedPreferences, AccountApi, two
 * Room DAOs and a Context) from Providers captured by create(). injectMembers() calls get() on
 * each provider and passes the result to a matching static inject method that writes the field
 * directly, so those fields need package or wider visibility. The static methods also let a caller
 * set one field without the other providers.
 */
package com.cysania.alrarel2.ui.widget_2x1;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Widget2x1Service_MembersInjector implements MembersInjector<Widget2x1Service> {
  // One Provider per injected field; they are stored and not called until injectMembers(), so
  // building the injector resolves nothing.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider;

  private final Provider<Context> appContextProvider;

  // Private, so instances come only from create(); parameters keep the same order as the fields.
  private Widget2x1Service_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider,
      Provider<Context> appContextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.roomDaoMultiAccountProvider = roomDaoMultiAccountProvider;
    this.appContextProvider = appContextProvider;
  }

  // Static factory that wraps the six Providers without calling any of them.
  public static MembersInjector<Widget2x1Service> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> roomDaoMultiAccountProvider,
      Provider<Context> appContextProvider) {
    // Each argument goes to the field of the same name; nothing is checked for null here.
    return new Widget2x1Service_MembersInjector(disposablesProvider, sharedPreferencesProvider, accountApiProvider, roomDaoWidgetProvider, roomDaoMultiAccountProvider, appContextProvider);
  }

  @Override
  public void injectMembers(Widget2x1Service instance) {
    // Fields are set in a fixed order, each get() just before its write; if one provider throws,
    // the fields before it are already set and the rest keep their old values.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
    injectRoomDaoMultiAccount(instance, roomDaoMultiAccountProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  // The annotation names, by fully qualified name, the exact field this static method writes.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service.disposables")
  public static void injectDisposables(Widget2x1Service instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service.sharedPreferences")
  public static void injectSharedPreferences(Widget2x1Service instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service.accountApi")
  public static void injectAccountApi(Widget2x1Service instance, AccountApi accountApi) {
    // No null check: whatever the provider returned is written as is.
    instance.accountApi = accountApi;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service.roomDaoWidget")
  public static void injectRoomDaoWidget(Widget2x1Service instance,
      RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service.roomDaoMultiAccount")
  public static void injectRoomDaoMultiAccount(Widget2x1Service instance,
      RoomDaoMultiAccount roomDaoMultiAccount) {
    instance.roomDaoMultiAccount = roomDaoMultiAccount;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service.appContext")
  public static void injectAppContext(Widget2x1Service instance, Context appContext) {
    instance.appContext = appContext;
  }
}
