/*
 * Supplies a TariffsPresenter, after it has been created, with its disposables, preferences,
 * tariff API and widget DAO. The constructor captures four providers. injectMembers resolves each
 * one once per call and routes the value through a public static setter that writes the presenter
 * field, so other code can also set a single field alone.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.TariffsApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TariffsPresenter_MembersInjector implements MembersInjector<TariffsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Its value goes to the presenter's tariffApi field through injectTariffApi.
   */
  private final Provider<TariffsApi> tariffApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  public TariffsPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TariffsApi> tariffApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tariffApiProvider = tariffApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  @Override
  public void injectMembers(TariffsPresenter instance) {
    // Each injection calls get four times in this order, once per field. Calling injectMembers
    // again on the same presenter overwrites all four fields with fresh provider results.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTariffApi(instance, tariffApiProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
  }

  public static MembersInjector<TariffsPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TariffsApi> tariffApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new TariffsPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, tariffApiProvider, roomDaoWidgetProvider);
  }

  public static void injectDisposables(TariffsPresenter instance, CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(TariffsPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTariffApi(TariffsPresenter instance, TariffsApi tariffApi) {
    instance.tariffApi = tariffApi;
  }

  public static void injectRoomDaoWidget(TariffsPresenter instance, RoomDaoWidget roomDaoWidget) {
    // Overwrites any earlier value without checks; null is accepted and stored.
    instance.roomDaoWidget = roomDaoWidget;
  }
}
