/*
 * Builds GiftPresenter instances for Dagger from three providers: shared preferences, the
 * SimagotchiApi client and a CompositeDisposable. A graph gets the factory through create. Each
 * get call then pulls one value from every provider and hands them to newInstance, which calls the
 * presenter constructor in the same order.
 */
package com.cysania.alrarel2.mvp.presenter.simagotchi;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftPresenter_Factory implements Factory<GiftPresenter> {
  /**
   * A provider is held rather than a resolved value so that each get call asks it anew; whether
   * that yields a fresh or a shared object depends on the provider's own binding.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SimagotchiApi> simagotchiApiProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private GiftPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiApi> simagotchiApiProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.simagotchiApiProvider = simagotchiApiProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Nothing checks for null, so a null provider passed to create only fails here, with a
   * NullPointerException on its get call.
   */
  @Override
  public GiftPresenter get() {
    return newInstance(sharedPreferencesProvider.get(), simagotchiApiProvider.get(), disposablesProvider.get());
  }

  public static GiftPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiApi> simagotchiApiProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new GiftPresenter_Factory(sharedPreferencesProvider, simagotchiApiProvider, disposablesProvider);
  }

  public static GiftPresenter newInstance(SharedPreferences sharedPreferences,
      SimagotchiApi simagotchiApi, CompositeDisposable disposables) {
    return new GiftPresenter(sharedPreferences, simagotchiApi, disposables);
  }
}
