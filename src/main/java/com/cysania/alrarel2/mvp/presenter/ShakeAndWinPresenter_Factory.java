/*
 * Supplies ShakeAndWinPresenter instances from three providers: a CompositeDisposable, shared
 * preferences and ShakeApi. create returns a factory holding the providers. Every get reads each
 * provider and constructs a new presenter through newInstance.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ShakeApi;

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
public final class ShakeAndWinPresenter_Factory implements Factory<ShakeAndWinPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ShakeApi> shakeApiProvider;

  // Private, so create is the only way to get a factory, and it keeps just the three providers.
  private ShakeAndWinPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShakeApi> shakeApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shakeApiProvider = shakeApiProvider;
  }

  @Override
  public ShakeAndWinPresenter get() {
    // Each call yields a different presenter object, because the result of newInstance is returned
    // directly without being stored.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), shakeApiProvider.get());
  }

  public static ShakeAndWinPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShakeApi> shakeApiProvider) {
    return new ShakeAndWinPresenter_Factory(disposablesProvider, sharedPreferencesProvider, shakeApiProvider);
  }

  // The parameter order of disposables, preferences and ShakeApi matches the presenter constructor
  // and the provider order used by get.
  public static ShakeAndWinPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, ShakeApi shakeApi) {
    return new ShakeAndWinPresenter(disposables, sharedPreferences, shakeApi);
  }
}
