/*
 * Supplies SplashPresenter objects to the Dagger graph and has the widest dependency set of these
 * presenter factories. Each get() resolves five inputs: a CompositeDisposable, SharedPreferences,
 * SplashApi, SplashTestApi and UpdateAppApi. It passes them in that order to
 * PresenterModule.provideSplashPresenter. The binding is unscoped. A null presenter from the
 * module is turned into an exception rather than returned.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi;
import com.cysania.alrarel2.mvp.presenter.SplashPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PresenterModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SplashApi> splashApiProvider;

  /**
   * SplashTestApi is bound separately from SplashApi, so each arrives through its own provider and
   * the two are never interchanged here.
   */
  private final Provider<SplashTestApi> splashTestApiProvider;

  private final Provider<UpdateAppApi> updateAppApiProvider;

  private PresenterModule_ProvideSplashPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<UpdateAppApi> updateAppApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.splashApiProvider = splashApiProvider;
    this.splashTestApiProvider = splashTestApiProvider;
    this.updateAppApiProvider = updateAppApiProvider;
  }

  @Override
  public SplashPresenter get() {
    // The five providers are asked left to right, from disposables through UpdateAppApi, before
    // the module runs. A failure in any one stops the remaining lookups and no presenter is built.
    return provideSplashPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), splashApiProvider.get(), splashTestApiProvider.get(), updateAppApiProvider.get());
  }

  /**
   * The only way to obtain the factory, since the constructor is private. The argument order must
   * match the constructor's, because all three API providers are distinct types passed
   * positionally.
   */
  public static PresenterModule_ProvideSplashPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<UpdateAppApi> updateAppApiProvider) {
    return new PresenterModule_ProvideSplashPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, splashApiProvider, splashTestApiProvider, updateAppApiProvider);
  }

  public static SplashPresenter provideSplashPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences, SplashApi splashApi,
      SplashTestApi splashTestApi, UpdateAppApi updateAppApi) {
    // checkNotNullFromProvides throws a NullPointerException if provideSplashPresenter returns
    // null, so every successful get() yields a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(disposables, sharedPreferences, splashApi, splashTestApi, updateAppApi));
  }
}
