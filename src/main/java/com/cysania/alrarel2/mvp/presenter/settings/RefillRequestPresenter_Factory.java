/*
 * Builds RefillRequestPresenter objects from disposables, settings API, preferences, widget DAO
 * and context providers. create() stores them unread. Each get() reads every provider once and
 * passes the values to a new presenter, and newInstance() does the same with values the caller
 * supplies. Its dependencies and their order are the same as in CallMeBackPresenter_Factory.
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
public final class RefillRequestPresenter_Factory implements Factory<RefillRequestPresenter> {
  /**
   * The five provider fields are final and assigned once in the private constructor.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<Context> contextProvider;

  private RefillRequestPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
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
   * Each call reads the providers in the order disposables, settings API, preferences, widget DAO,
   * context, which matches the presenter's constructor, and returns a separate presenter. Whether
   * successive presenters share, for example, the same context depends only on that provider.
   */
  @Override
  public RefillRequestPresenter get() {
    return new RefillRequestPresenter(disposablesProvider.get(), settingsApiProvider.get(), sharedPreferencesProvider.get(), roomDaoWidgetProvider.get(), contextProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static RefillRequestPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<Context> contextProvider) {
    return new RefillRequestPresenter_Factory(disposablesProvider, settingsApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider, contextProvider);
  }

  /**
   * Builds the same presenter as get() when the caller already holds all five values.
   */
  public static RefillRequestPresenter newInstance(CompositeDisposable disposables,
      SettingsApi settingsApi, SharedPreferences sharedPreferences, RoomDaoWidget roomDaoWidget,
      Context context) {
    return new RefillRequestPresenter(disposables, settingsApi, sharedPreferences, roomDaoWidget, context);
  }
}
