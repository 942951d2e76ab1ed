/*
 * Gives a CallMeBackPresenter its CompositeDisposable, SettingsApi, SharedPreferences and
 * RoomDaoWidget. The four providers passed at construction are read once per injectMembers call.
 * Each value goes through a static inject method that assigns the presenter's field, and those
 * methods can also be used directly to replace a single dependency.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CallMeBackPresenter_MembersInjector implements MembersInjector<CallMeBackPresenter> {
  /**
   * Final and set only in the constructor, so one injector always draws from the same four
   * providers.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  public CallMeBackPresenter_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.disposablesProvider = disposablesProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  /**
   * Reads the providers in field order; the assignments are independent, so none of them relies on
   * a field set before it.
   */
  @Override
  public void injectMembers(CallMeBackPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSettingsApi(instance, settingsApiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same four providers in the same order.
   */
  public static MembersInjector<CallMeBackPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new CallMeBackPresenter_MembersInjector(disposablesProvider, settingsApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider);
  }

  public static void injectDisposables(CallMeBackPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSettingsApi(CallMeBackPresenter instance, SettingsApi settingsApi) {
    instance.settingsApi = settingsApi;
  }

  public static void injectSharedPreferences(CallMeBackPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * A null roomDaoWidget is stored as given; this method does no null check.
   */
  public static void injectRoomDaoWidget(CallMeBackPresenter instance, RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }

}
