/*
 * Produces SplashPresenter instances from five providers: a CompositeDisposable, shared
 * preferences, SplashApi, SplashTestApi and UpdateAppApi. The factory returned by create holds the
 * providers. Every get resolves them in constructor order and builds a new presenter through
 * newInstance.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Like the sign-in factory, this records a javax.inject.Named qualifier on some injected
 * dependency, so the binding that supplies it is matched by that name as well as by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SplashApi> splashApiProvider;

  private final Provider<SplashTestApi> splashTestApiProvider;

  private final Provider<UpdateAppApi> updateAppApiProvider;

  // Private, so create is the only route to a factory; the five providers are stored without being
  // called.
  private SplashPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SplashApi> splashApiProvider,
      Provider<SplashTestApi> splashTestApiProvider,
      Provider<UpdateAppApi> updateAppApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.splashApiProvider = splashApiProvider;
    this.splashTestApiProvider = splashTestApiProvider;
    this.updateAppApiProvider = updateAppApiProvider;
  }

  @Override
  public SplashPresenter get() {
    // SplashApi is fetched before SplashTestApi, and both are resolved on every call whatever the
    // presenter later does with them.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), splashApiProvider.get(), splashTestApiProvider.get(), updateAppApiProvider.get());
  }

  // The static way to obtain the factory; the arguments must follow the same order as the
  // presenter constructor.
  public static SplashPresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<UpdateAppApi> updateAppApiProvider) {
    return new SplashPresenter_Factory(disposablesProvider, sharedPreferencesProvider, splashApiProvider, splashTestApiProvider, updateAppApiProvider);
  }

  // Static shortcut for callers that already hold all five objects; keep its order aligned with
  // the presenter constructor and with get.
  public static SplashPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, SplashApi splashApi, SplashTestApi splashTestApi,
      UpdateAppApi updateAppApi) {
    return new SplashPresenter(disposables, sharedPreferences, splashApi, splashTestApi, updateAppApi);
  }
}
