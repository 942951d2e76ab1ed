/*
 * Hands MapPresenter objects to Dagger by calling PresenterModule.provideMapPresenter. Each get()
 * resolves a CompositeDisposable, a MapApi and a SharedPreferences from the stored providers, in
 * that order. It then passes them through the static provideMapPresenter, which calls the module
 * and rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.MapApi;
import com.cysania.alrarel2.mvp.presenter.MapPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The binding's Reusable scope is only recorded as metadata here; the factory itself creates
 * through the module on every get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideMapPresenterFactory implements Factory<MapPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MapApi> mapApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideMapPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<MapApi> mapApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.mapApiProvider = mapApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MapPresenter get() {
    // Disposables, map API and preferences are read in argument order. An exception from any
    // provider prevents the module call.
    return provideMapPresenter(module, disposablesProvider.get(), mapApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideMapPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider, Provider<MapApi> mapApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideMapPresenterFactory(module, disposablesProvider, mapApiProvider, sharedPreferencesProvider);
  }

  public static MapPresenter provideMapPresenter(PresenterModule instance,
      CompositeDisposable disposables, MapApi mapApi, SharedPreferences sharedPreferences) {
    // NullPointerException is thrown here if the module method returns null, so injection sites
    // always see a real presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMapPresenter(disposables, mapApi, sharedPreferences));
  }
}
