/*
 * Creates a CallMeBackPresenter from a CompositeDisposable, a SettingsApi, SharedPreferences, a
 * RoomDaoWidget and a Context. Each is resolved through its provider when get() runs and passed to
 * PresenterModule.provideCallMeBackPresenter. Nothing is stored between calls, so every get()
 * performs five lookups and one module call. A null presenter is turned into a
 * NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideCallMeBackPresenterFactory implements Factory<CallMeBackPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This widget DAO is the only DAO this presenter receives; it gets neither a RoomDao nor a
   * RoomDaoMultiAccount.
   */
  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCallMeBackPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SettingsApi> settingsApiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallMeBackPresenter get() {
    // Providers run in the order written, so settingsApiProvider is queried before
    // sharedPreferencesProvider. If an earlier provider throws, none after it is called.
    return provideCallMeBackPresenter(module, disposablesProvider.get(), settingsApiProvider.get(), sharedPreferencesProvider.get(), roomDaoWidgetProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideCallMeBackPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SettingsApi> settingsApiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCallMeBackPresenterFactory(module, disposablesProvider, settingsApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider, contextProvider);
  }

  /**
   * Static form usable without a factory instance. Exceptions from the module pass through, and
   * only a null return is converted.
   */
  public static CallMeBackPresenter provideCallMeBackPresenter(PresenterModule instance, CompositeDisposable disposables, SettingsApi settingsApi, SharedPreferences sharedPreferences, RoomDaoWidget roomDaoWidget, Context context) {
    return Preconditions.checkNotNull(instance.provideCallMeBackPresenter(disposables, settingsApi, sharedPreferences, roomDaoWidget, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
