/*
 * Dagger member injector for ContractUserPresenter. It keeps four providers (disposables, profile
 * API, preferences and widget DAO) and, on injectMembers, writes one value from each into the
 * presenter field of the same role. The static inject methods perform the individual writes and
 * can also be called on their own.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContractUserPresenter_MembersInjector implements MembersInjector<ContractUserPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  public ContractUserPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.disposablesProvider = disposablesProvider;
    this.profileApiProvider = profileApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  /**
   * The order here follows the constructor parameters, and each provider is asked exactly once per
   * call.
   */
  @Override
  public void injectMembers(ContractUserPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as MembersInjector, so
   * callers depend only on the interface.
   */
  public static MembersInjector<ContractUserPresenter> create(
      Provider<CompositeDisposable> disposablesProvider, Provider<ProfileApi> profileApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new ContractUserPresenter_MembersInjector(disposablesProvider, profileApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider);
  }

  public static void injectDisposables(ContractUserPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectProfileApi(ContractUserPresenter instance, ProfileApi profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectSharedPreferences(ContractUserPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Assigns the widget DAO field as given, so that field must be visible from this package; a
   * later call replaces the earlier value.
   */
  public static void injectRoomDaoWidget(ContractUserPresenter instance,
      RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }
}
