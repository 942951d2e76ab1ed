/*
 * Dagger member injector for MapPresenter. It holds providers for the disposables, the map API and
 * preferences. injectMembers reads each provider once and hands the value to the static setter
 * that writes the presenter field; create builds the injector from the same three providers.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.MapApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MapPresenter_MembersInjector implements MembersInjector<MapPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MapApi> mapApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MapPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<MapApi> mapApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.mapApiProvider = mapApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The API is injected between disposables and preferences, matching the constructor order. A
   * failure in any get() leaves the later fields unset.
   */
  @Override
  public void injectMembers(MapPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectMapApi(instance, mapApiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<MapPresenter> create(
      Provider<CompositeDisposable> disposablesProvider, Provider<MapApi> mapApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MapPresenter_MembersInjector(disposablesProvider, mapApiProvider, sharedPreferencesProvider);
  }

  public static void injectDisposables(MapPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  /**
   * Stores the given MapApi in the presenter's mapApi field without checks, replacing any earlier
   * value.
   */
  public static void injectMapApi(MapPresenter instance, MapApi mapApi) {
    instance.mapApi = mapApi;
  }

  public static void injectSharedPreferences(MapPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
