/*
 * Supplies MapPresenter instances from three providers: a CompositeDisposable, a MapApi and
 * SharedPreferences. get pulls one value from each provider per call and forwards them to
 * newInstance, which calls the constructor. No presenter is cached by the factory.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.MapApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MapApi> mapApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MapPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<MapApi> mapApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.mapApiProvider = mapApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MapPresenter get() {
    // The values are passed as disposables, map API, preferences. A provider that throws stops
    // construction here.
    return newInstance(disposablesProvider.get(), mapApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static MapPresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<MapApi> mapApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MapPresenter_Factory(disposablesProvider, mapApiProvider, sharedPreferencesProvider);
  }

  // Direct construction for callers that already hold the three dependencies, in the same order
  // get uses.
  public static MapPresenter newInstance(CompositeDisposable disposables, MapApi mapApi,
      SharedPreferences sharedPreferences) {
    return new MapPresenter(disposables, mapApi, sharedPreferences);
  }
}
