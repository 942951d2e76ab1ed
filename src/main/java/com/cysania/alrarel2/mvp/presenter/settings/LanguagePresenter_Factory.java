/*
 * Builds LanguagePresenter objects from four providers: disposables, preferences, language API and
 * widget DAO. create() stores the providers unread. Each get() reads every provider once and
 * passes the values to a new presenter, and newInstance() does the same with values the caller
 * supplies. It needs the same inputs as LanguageAppPresenter_Factory plus the widget DAO, and it
 * takes disposables first rather than preferences.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.LanguageApi;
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
public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  /**
   * These fields are final and set only in the private constructor, so a factory's providers never
   * change after create().
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageApi> languageApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private LanguagePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageApi> languageApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageApiProvider = languageApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  /**
   * A new presenter is built on every call. The four providers are read in the order disposables,
   * preferences, language API, widget DAO, which matches the constructor.
   */
  @Override
  public LanguagePresenter get() {
    return new LanguagePresenter(disposablesProvider.get(), sharedPreferencesProvider.get(), languageApiProvider.get(), roomDaoWidgetProvider.get());
  }

  /**
   * No provider is called here, so create() succeeds even if a binding cannot yet supply its
   * value.
   */
  public static LanguagePresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageApi> languageApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new LanguagePresenter_Factory(disposablesProvider, sharedPreferencesProvider, languageApiProvider, roomDaoWidgetProvider);
  }

  /**
   * Same construction as get(), but with values the caller has already obtained.
   */
  public static LanguagePresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, LanguageApi languageApi, RoomDaoWidget roomDaoWidget) {
    return new LanguagePresenter(disposables, sharedPreferences, languageApi, roomDaoWidget);
  }
}
