/*
 * Provides a LanguagePresenter with its CompositeDisposable, SharedPreferences, LanguageApi and
 * RoomDaoWidget. The constructor or create stores four providers. injectMembers pulls one value
 * from each and assigns it through the matching static method. Every value is fetched at injection
 * time, not at construction, so the providers are only queried once an instance is being filled.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.LanguageApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LanguagePresenter_MembersInjector implements MembersInjector<LanguagePresenter> {
  /**
   * Only the providers are stored; no dependency value is held by the injector between
   * injectMembers calls.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageApi> languageApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  public LanguagePresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageApi> languageApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageApiProvider = languageApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  /**
   * Order is disposables, sharedPreferences, languageApi, then roomDaoWidget; a failure partway
   * leaves the earlier fields assigned and the rest at their previous values.
   */
  @Override
  public void injectMembers(LanguagePresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLanguageApi(instance, languageApiProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
  }

  /**
   * Wraps the constructor and adds no checks on the providers.
   */
  public static MembersInjector<LanguagePresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageApi> languageApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new LanguagePresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, languageApiProvider, roomDaoWidgetProvider);
  }

  public static void injectDisposables(LanguagePresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(LanguagePresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Replaces languageApi with no check, so a later direct call overrides what injectMembers set.
   */
  public static void injectLanguageApi(LanguagePresenter instance, LanguageApi languageApi) {
    instance.languageApi = languageApi;
  }

  public static void injectRoomDaoWidget(LanguagePresenter instance, RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }

}
