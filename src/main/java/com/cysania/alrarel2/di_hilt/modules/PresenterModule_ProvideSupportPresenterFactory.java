/*
 * Builds a SupportPresenter on demand. Each get() takes a CompositeDisposable, SharedPreferences,
 * a RoomDaoMultiAccount and a MapApi from their providers and passes them to
 * PresenterModule.provideSupportPresenter. Callers that already hold these objects can call the
 * static provideSupportPresenter and skip the providers. A null result from the module is
 * rejected, never handed out.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.MapApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.SupportPresenter;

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
public final class PresenterModule_ProvideSupportPresenterFactory implements Factory<SupportPresenter> {
  // Module instance that owns the actual construction logic; this class only gathers its
  // arguments.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<MapApi> mapApiProvider;

  // Private, so instances come only from create(). It stores the references and calls no provider
  // yet.
  private PresenterModule_ProvideSupportPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<MapApi> mapApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.mapApiProvider = mapApiProvider;
  }

  @Override
  public SupportPresenter get() {
    // Providers are queried left to right on every call and nothing is cached here. If one
    // provider throws, the later ones are not queried and no presenter is built.
    return provideSupportPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), mapApiProvider.get());
  }

  public static PresenterModule_ProvideSupportPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<MapApi> mapApiProvider) {
    return new PresenterModule_ProvideSupportPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, mapApiProvider);
  }

  public static SupportPresenter provideSupportPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      RoomDaoMultiAccount multiAccountDao, MapApi mapApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportPresenter(disposables, sharedPreferences, multiAccountDao, mapApi));
  }
}
