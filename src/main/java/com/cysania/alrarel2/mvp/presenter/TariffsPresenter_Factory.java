/*
 * Supplies TariffsPresenter objects by reading a CompositeDisposable, SharedPreferences and a
 * TariffsApi from providers that create() fixes once. Every get() resolves the three providers
 * again and returns a new presenter. newInstance() performs the same construction without any
 * providers, taking the three values directly.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.TariffsApi;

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
public final class TariffsPresenter_Factory implements Factory<TariffsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TariffsApi> tariffApiProvider;

  // Reachable only through create(). The provider references are kept exactly as passed, with no
  // null check.
  private TariffsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TariffsApi> tariffApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tariffApiProvider = tariffApiProvider;
  }

  @Override
  public TariffsPresenter get() {
    // Makes one get() on each provider, in the order the constructor expects. Nothing is cached
    // between calls, so two calls give two distinct presenters.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), tariffApiProvider.get())
  ;}

  public static TariffsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TariffsApi> tariffApiProvider) {
    return new TariffsPresenter_Factory(disposablesProvider, sharedPreferencesProvider, tariffApiProvider);
  }

  // Skips the providers entirely. Callers must pass the three values in constructor order.
  public static TariffsPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, TariffsApi tariffApi) {
    return new TariffsPresenter(disposables, sharedPreferences, tariffApi);
  }
}
