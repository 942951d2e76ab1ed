/*
 * Supplies SplashPresenter objects. Each get() call resolves a CompositeDisposable,
 * SharedPreferences and three network API objects: SplashApi, SplashTestApi and UpdateAppApi. All
 * five are forwarded to PresenterModule.provideSplashPresenter in that order. The constructor and
 * create() keep only references, so a failing API binding surfaces when the presenter is first
 * requested. The static provideSplashPresenter performs the module call and turns a null result
 * into an exception.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi;
import com.cysania.alrarel2.mvp.presenter.SplashPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SplashApi> splashApiProvider;

  /**
   * Separate provider from splashApiProvider. The two APIs are distinct types, so each has its own
   * binding and the module receives both.
   */
  private final Provider<SplashTestApi> splashTestApiProvider;

  private final Provider<UpdateAppApi> updateAppApiProvider;

  public PresenterModule_ProvideSplashPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider, Provider<UpdateAppApi> updateAppApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.splashApiProvider = splashApiProvider;
    this.splashTestApiProvider = splashTestApiProvider;
    this.updateAppApiProvider = updateAppApiProvider;
  }

  @Override
  public SplashPresenter get() {
    // Five lookups per call, left to right: disposables, preferences, splash API, splash test API,
    // update API. Nothing is reused between calls by this factory.
    return provideSplashPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), splashApiProvider.get(), splashTestApiProvider.get(), updateAppApiProvider.get());
  }

  public static PresenterModule_ProvideSplashPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider, Provider<UpdateAppApi> updateAppApiProvider) {
    // Stores the same six references as the constructor and performs no lookups.
    return new PresenterModule_ProvideSplashPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, splashApiProvider, splashTestApiProvider, updateAppApiProvider);
  }

  public static SplashPresenter provideSplashPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, SplashApi splashApi, SplashTestApi splashTestApi, UpdateAppApi updateAppApi) {
    // checkNotNull throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideSplashPresenter(disposables, sharedPreferences, splashApi, splashTestApi, updateAppApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
