/*
 * Fills the five dependency fields of a ServiceDescriptionPresenter that already exists, following
 * the Dagger MembersInjector contract. The constructor or create stores one javax.inject Provider
 * per field. injectMembers then asks each provider for a value and hands it to the matching static
 * inject method, which writes it straight into the presenter's field. Those static methods can
 * also be called on their own to set a single field from a value already in hand, with no provider
 * involved.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ServiceDescriptionPresenter_MembersInjector implements MembersInjector<ServiceDescriptionPresenter> {
  /**
   * Providers are held instead of values, so each injectMembers call obtains its values at that
   * moment rather than when the injector is built.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceDescriptionApi> serviceDescriptionApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public ServiceDescriptionPresenter_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceDescriptionApiProvider = serviceDescriptionApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public void injectMembers(ServiceDescriptionPresenter instance) {
    // Fields are set in the order listed. If a provider's get throws, the fields above are already
    // assigned and the ones below keep whatever they held before.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectServiceDescriptionApi(instance, serviceDescriptionApiProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
  }

  /**
   * Static factory with the same argument order as the constructor, returning the injector typed
   * as the Dagger interface.
   */
  public static MembersInjector<ServiceDescriptionPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new ServiceDescriptionPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, serviceDescriptionApiProvider, roomDaoWidgetProvider, multiAccountDaoProvider);
  }

  public static void injectDisposables(ServiceDescriptionPresenter instance,
      CompositeDisposable disposables) {
    // A plain assignment with no null check, so a null value is stored as is. This write compiles
    // only because the presenter's field is visible to this package.
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(ServiceDescriptionPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectServiceDescriptionApi(ServiceDescriptionPresenter instance,
      ServiceDescriptionApi serviceDescriptionApi) {
    instance.serviceDescriptionApi = serviceDescriptionApi;
  }

  public static void injectRoomDaoWidget(ServiceDescriptionPresenter instance,
      RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }

  public static void injectMultiAccountDao(ServiceDescriptionPresenter instance,
      RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }
}
