/*
 * Creates CallMeBackPresenter instances for the injection framework from five dependencies: a
 * disposable container, the settings network API, shared preferences, a widget Room DAO and an
 * Android Context. Construction goes through create, which stores the module and providers. Each
 * get resolves every provider at that moment and passes the values to the static
 * provideCallMeBackPresenter. That method delegates to PresenterModule and throws if the module
 * yields null. Nothing is cached here, so each get triggers another call to the module.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideCallMeBackPresenterFactory implements Factory<CallMeBackPresenter> {
  // Target of every delegation; its provideCallMeBackPresenter method decides how the presenter is
  // assembled.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  // Context is resolved per get call, so the presenter receives whatever Context the provider
  // returns at that time.
  private final Provider<Context> contextProvider;

  // Only create reaches this constructor, and it stores the providers without resolving or
  // validating them.
  private PresenterModule_ProvideCallMeBackPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallMeBackPresenter get() {
    // The argument order here must match the static method's parameter list, which mirrors the
    // module method. Swapping two providers of different types would not compile.
    return provideCallMeBackPresenter(module, disposablesProvider.get(), settingsApiProvider.get(), sharedPreferencesProvider.get(), roomDaoWidgetProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideCallMeBackPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCallMeBackPresenterFactory(module, disposablesProvider, settingsApiProvider, sharedPreferencesProvider, roomDaoWidgetProvider, contextProvider);
  }

  // Static entry point that takes already resolved values, usable without any providers.
  public static CallMeBackPresenter provideCallMeBackPresenter(PresenterModule instance,
      CompositeDisposable disposables, SettingsApi settingsApi,
      SharedPreferences sharedPreferences, RoomDaoWidget roomDaoWidget, Context context) {
    // A null from the module becomes a NullPointerException here instead of a null injected into a
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.provideCallMeBackPresenter(disposables, settingsApi, sharedPreferences, roomDaoWidget, context));
  }
}
