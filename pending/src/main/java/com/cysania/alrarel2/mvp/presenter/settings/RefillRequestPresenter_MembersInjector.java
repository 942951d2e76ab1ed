/*
 * Supplies a RefillRequestPresenter with a CompositeDisposable, SettingsApi, SharedPreferences and
 * RoomDaoWidget. It has the same shape as CallMeBackPresenter_MembersInjector: four stored
 * providers, one read of each per injectMembers call, and one static setter per field that writes
 * the presenter's field directly.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RefillRequestPresenter_MembersInjector implements MembersInjector<RefillRequestPresenter> {
  /**
   * Never reassigned after the constructor, so an injector is tied to the providers it was built
   * with.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  public RefillRequestPresenter_MembersInjector(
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
   * Fetches and assigns each dependency in turn; no step depends on another, and a throw from a
   * provider stops the remaining assignments.
   */
  @Override
  public void injectMembers(RefillRequestPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSettingsApi(instance, settingsApiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
  }

  /**
   * Each call builds a separate injector from the given providers; nothing is cached.
   */
  public static MembersInjector<RefillRequestPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new RefillRequestPresenter_MembersInjector(disposablesProvider, settingsApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider);
  }

  public static void injectDisposables(RefillRequestPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSettingsApi(RefillRequestPresenter instance, SettingsApi settingsApi) {
    instance.settingsApi = settingsApi;
  }

  public static void injectSharedPreferences(RefillRequestPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Stores the given RoomDaoWidget as is, including null.
   */
  public static void injectRoomDaoWidget(RefillRequestPresenter instance,
      RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }

}
