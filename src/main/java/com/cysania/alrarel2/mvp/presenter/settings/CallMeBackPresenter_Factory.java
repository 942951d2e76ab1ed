/*
 * Builds CallMeBackPresenter objects from five dependency providers. create() only stores the
 * providers, and each get() call reads every provider once and passes the values to a new
 * presenter. newInstance() takes the five values directly and skips the providers. The only state
 * is the five final provider references, so one factory instance can serve any number of get()
 * calls.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallMeBackPresenter_Factory implements Factory<CallMeBackPresenter> {
  /**
   * None of the five providers is read when it is stored; each is first used inside get().
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so create() is the only way to obtain a factory; it does not check
   * for null providers.
   */
  private CallMeBackPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a separate presenter and reads the providers in the constructor's parameter
   * order: disposables, settings API, preferences, widget DAO, context. Whether two presenters
   * share a dependency depends only on what that provider returns.
   */
  @Override
  public CallMeBackPresenter get() {
    return new CallMeBackPresenter(disposablesProvider.get(), settingsApiProvider.get(), sharedPreferencesProvider.get(), roomDaoWidgetProvider.get(), contextProvider.get());
  }

  public static CallMeBackPresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<Context> contextProvider) {
    return new CallMeBackPresenter_Factory(disposablesProvider, settingsApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider, contextProvider);
  }

  /**
   * Gives the same presenter as get() when the caller already holds all five values.
   */
  public static CallMeBackPresenter newInstance(CompositeDisposable disposables,
      SettingsApi settingsApi, SharedPreferences sharedPreferences, RoomDaoWidget roomDaoWidget,
      Context context) {
    return new CallMeBackPresenter(disposables, settingsApi, sharedPreferences, roomDaoWidget, context);
  }
}
