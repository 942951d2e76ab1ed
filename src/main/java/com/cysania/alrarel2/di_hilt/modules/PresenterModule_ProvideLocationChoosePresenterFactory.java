/*
 * Supplies LocationChoosePresenter objects to Dagger by delegating to
 * PresenterModule.provideLocationChoosePresenter. create stores the module together with providers
 * for a LocationApi, a SharedPreferences and a CompositeDisposable. Each get() resolves those
 * three providers and passes the results, with the module, to the static
 * provideLocationChoosePresenter, which calls the module and refuses a null result. The factory
 * keeps no presenter between calls, so every get() asks the module again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.LocationApi;
import com.cysania.alrarel2.mvp.presenter.LocationChoosePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty scope metadata marks the binding as unscoped, so no Dagger scope is recorded for the
 * presenter this factory hands out.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideLocationChoosePresenterFactory implements Factory<LocationChoosePresenter> {
  private final PresenterModule module;

  private final Provider<LocationApi> locationApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private PresenterModule_ProvideLocationChoosePresenterFactory(PresenterModule module,
      Provider<LocationApi> locationApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.module = module;
    this.locationApiProvider = locationApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public LocationChoosePresenter get() {
    // Providers are read left to right: the location API first, then preferences, then
    // disposables. A provider that throws stops the call before the module method runs.
    return provideLocationChoosePresenter(module, locationApiProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static PresenterModule_ProvideLocationChoosePresenterFactory create(
      PresenterModule module, Provider<LocationApi> locationApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new PresenterModule_ProvideLocationChoosePresenterFactory(module, locationApiProvider, sharedPreferencesProvider, disposablesProvider);
  }

  public static LocationChoosePresenter provideLocationChoosePresenter(PresenterModule instance,
      LocationApi locationApi, SharedPreferences sharedPreferences,
      CompositeDisposable disposables) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationChoosePresenter(locationApi, sharedPreferences, disposables));
  }
}
