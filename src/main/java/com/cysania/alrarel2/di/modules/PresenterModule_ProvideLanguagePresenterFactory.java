/*
 * Supplies LanguagePresenter objects by resolving four dependencies (CompositeDisposable,
 * SharedPreferences, LanguageApi and RoomDaoWidget) from their providers and handing them to
 * PresenterModule.provideLanguagePresenter. The constructor and create() only store the module and
 * the providers. Nothing is resolved until get() runs, so a missing or failing binding surfaces at
 * that call rather than when the factory is built. The static provideLanguagePresenter lets a
 * caller pass ready-made arguments, and it goes through the same non-null check as get().
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.LanguageApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideLanguagePresenterFactory implements Factory<LanguagePresenter> {
  /**
   * Receiver for every provideLanguagePresenter call. It is not checked here, so a null module
   * only fails inside get() with a NullPointerException.
   */
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageApi> languageApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  public PresenterModule_ProvideLanguagePresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LanguageApi> languageApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageApiProvider = languageApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  @Override
  public LanguagePresenter get() {
    // Every call asks each provider anew, left to right in parameter order, and keeps no result.
    // Whether presenters or dependencies are shared across calls therefore depends on the
    // providers and the module, not on this class.
    return provideLanguagePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), languageApiProvider.get(), roomDaoWidgetProvider.get());
  }

  public static PresenterModule_ProvideLanguagePresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LanguageApi> languageApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new PresenterModule_ProvideLanguagePresenterFactory(module, disposablesProvider, sharedPreferencesProvider, languageApiProvider, roomDaoWidgetProvider);
  }

  public static LanguagePresenter provideLanguagePresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, LanguageApi languageApi, RoomDaoWidget roomDaoWidget) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideLanguagePresenter(disposables, sharedPreferences, languageApi, roomDaoWidget), "Cannot return null from a non-@Nullable @Provides method");
  }
}
