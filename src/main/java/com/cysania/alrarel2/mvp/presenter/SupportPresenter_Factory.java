/*
 * Builds SupportPresenter objects for Dagger from four dependencies: a CompositeDisposable,
 * SharedPreferences, a RoomDaoMultiAccount and a MapApi. The four providers are fixed once through
 * create(). Each later get() resolves all four again and passes them to the presenter constructor,
 * so every call yields a separate presenter. newInstance() does the same construction for callers
 * that already hold the values.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.MapApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded and get() keeps no reference to what it builds, so any reuse of one
 * presenter must be arranged by whoever holds this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportPresenter_Factory implements Factory<SupportPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<MapApi> mapApiProvider;

  // Private, so create() is the only way to obtain a factory. The providers are stored without
  // checks, so a null one shows up only as a NullPointerException at the first get().
  private SupportPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<MapApi> mapApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.mapApiProvider = mapApiProvider;
  }

  @Override
  public SupportPresenter get() {
    // Each provider is asked once per call, in constructor-parameter order. Whether it hands back
    // a shared or a fresh object depends on its own binding, not on this factory.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), mapApiProvider.get())
  ;}

  public static SupportPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<MapApi> mapApiProvider) {
    return new SupportPresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, mapApiProvider);
  }

  // Arguments go to the constructor by position. Because all four parameter types differ, a
  // mismatch in order fails to compile rather than passing wrong values.
  public static SupportPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao, MapApi mapApi) {
    return new SupportPresenter(disposables, sharedPreferences, multiAccountDao, mapApi);
  }
}
