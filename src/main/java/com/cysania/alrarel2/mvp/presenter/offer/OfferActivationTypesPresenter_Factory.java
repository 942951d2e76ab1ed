/*
 * Builds OfferActivationTypesPresenter instances from Providers of SharedPreferences, disposables
 * and HomeLoginApi. get() resolves all three on each call and forwards them through newInstance to
 * the presenter constructor, so each call returns a new presenter.
 */
package com.cysania.alrarel2.mvp.presenter.offer;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;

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
public final class OfferActivationTypesPresenter_Factory implements Factory<OfferActivationTypesPresenter> {
  // The provider fields are assigned once through create() and read only by get(). The factory
  // holds no resolved dependency between calls.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private OfferActivationTypesPresenter_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
  }

  @Override
  public OfferActivationTypesPresenter get() {
    // Each provider is queried exactly once per call, in constructor order.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), homeLoginApiProvider.get());
  }

  public static OfferActivationTypesPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider) {
    return new OfferActivationTypesPresenter_Factory(sharedPreferencesProvider, disposablesProvider, homeLoginApiProvider);
  }

  // Constructs the presenter from supplied instances, bypassing the providers. The order is
  // SharedPreferences, then disposables, then HomeLoginApi.
  public static OfferActivationTypesPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, HomeLoginApi homeLoginApi) {
    return new OfferActivationTypesPresenter(sharedPreferences, disposables, homeLoginApi);
  }
}
