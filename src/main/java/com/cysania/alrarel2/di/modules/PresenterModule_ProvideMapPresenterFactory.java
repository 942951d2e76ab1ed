/*
 * Supplies MapPresenter objects by resolving a CompositeDisposable, MapApi and SharedPreferences
 * on each get() call and forwarding them to PresenterModule.provideMapPresenter. The factory keeps
 * only the module and its three providers, and the static helper enforces a non-null result.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.MapApi;
import com.cysania.alrarel2.mvp.presenter.MapPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMapPresenterFactory implements Factory<MapPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MapApi> mapApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PresenterModule_ProvideMapPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<MapApi> mapApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.mapApiProvider = mapApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MapPresenter get() {
    // Resolution order is disposables, map API, then preferences, matching the module's parameter
    // list. The factory itself caches nothing between calls.
    return provideMapPresenter(module, disposablesProvider.get(), mapApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideMapPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<MapApi> mapApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideMapPresenterFactory(module, disposablesProvider, mapApiProvider, sharedPreferencesProvider);
  }

  public static MapPresenter provideMapPresenter(PresenterModule instance, CompositeDisposable disposables, MapApi mapApi, SharedPreferences sharedPreferences) {
    // A null from the module throws NullPointerException here instead of leaking a null presenter.
    return Preconditions.checkNotNull(instance.provideMapPresenter(disposables, mapApi, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
