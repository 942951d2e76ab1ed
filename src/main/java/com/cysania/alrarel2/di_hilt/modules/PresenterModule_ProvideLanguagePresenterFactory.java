/*
 * Builds LanguagePresenter instances for Dagger via PresenterModule.provideLanguagePresenter.
 * create keeps the module and providers for a CompositeDisposable, SharedPreferences, a
 * LanguageApi and a RoomDaoWidget. Each get() resolves those four in that order and passes them
 * through the static helper. That helper calls the module and rejects null. The binding is marked
 * Reusable, so the component may reuse an earlier presenter instead of calling get(), yet each
 * call that does reach get() runs the module method again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.LanguageApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Reusable scope allows, but does not require, sharing of the built presenter; code using it must
 * not rely on getting either a shared or a distinct instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PresenterModule_ProvideLanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageApi> languageApiProvider;

  // The widget DAO is the dependency that sets this factory apart from the LanguageApp one; it is
  // resolved only when a presenter is built.
  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private PresenterModule_ProvideLanguagePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageApi> languageApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageApiProvider = languageApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  @Override
  public LanguagePresenter get() {
    // Four providers are queried left to right and the results are handed straight to the module
    // through the static helper.
    return provideLanguagePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), languageApiProvider.get(), roomDaoWidgetProvider.get());
  }

  public static PresenterModule_ProvideLanguagePresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageApi> languageApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    // Stores the four providers and the module without checks; a null provider fails only when
    // get() first runs.
    return new PresenterModule_ProvideLanguagePresenterFactory(module, disposablesProvider, sharedPreferencesProvider, languageApiProvider, roomDaoWidgetProvider);
  }

  public static LanguagePresenter provideLanguagePresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      LanguageApi languageApi, RoomDaoWidget roomDaoWidget) {
    // A null return from the module is rejected with NullPointerException, so neither a direct
    // caller nor a Reusable cache ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguagePresenter(disposables, sharedPreferences, languageApi, roomDaoWidget));
  }
}
