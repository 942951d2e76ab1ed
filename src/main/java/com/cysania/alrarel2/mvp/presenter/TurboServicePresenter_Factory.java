/*
 * Creates TurboServicePresenter objects from a CompositeDisposable, a ServiceDescriptionApi and
 * SharedPreferences, each taken from a provider stored by create(). In this factory the API comes
 * second and the preferences third, matching the presenter constructor rather than the order used
 * by the neighbouring factories. Each get() resolves all three providers and returns a new
 * presenter. newInstance() builds one from values already in hand.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class TurboServicePresenter_Factory implements Factory<TurboServicePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ServiceDescriptionApi> serviceDetailApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Private constructor. The parameter order here, with the API before the preferences, must stay
  // aligned with create() and with get().
  private TurboServicePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<ServiceDescriptionApi> serviceDetailApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.serviceDetailApiProvider = serviceDetailApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TurboServicePresenter get() {
    // Resolves the providers in the same order as newInstance() declares its parameters. No
    // presenter is kept between calls.
    return newInstance(disposablesProvider.get(), serviceDetailApiProvider.get(), sharedPreferencesProvider.get())
  ;}

  public static TurboServicePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ServiceDescriptionApi> serviceDetailApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TurboServicePresenter_Factory(disposablesProvider, serviceDetailApiProvider, sharedPreferencesProvider);
  }

  // Direct construction without providers. The arguments must follow the constructor order of
  // disposables, API, then preferences.
  public static TurboServicePresenter newInstance(CompositeDisposable disposables,
      ServiceDescriptionApi serviceDetailApi, SharedPreferences sharedPreferences) {
    return new TurboServicePresenter(disposables, serviceDetailApi, sharedPreferences);
  }
}
