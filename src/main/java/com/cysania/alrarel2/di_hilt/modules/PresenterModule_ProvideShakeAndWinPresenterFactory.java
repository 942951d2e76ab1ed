/*
 * Builds ShakeAndWinPresenter objects for the Dagger graph by resolving three providers
 * (disposables, preferences and ShakeApi) and passing the results to
 * PresenterModule.provideShakeAndWinPresenter. create() is the only way to obtain the factory, and
 * get() does the provider lookups and the module call on each invocation.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ShakeApi;
import com.cysania.alrarel2.mvp.presenter.ShakeAndWinPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Marked dagger.Reusable, unlike the unscoped presenter factories beside it, so the component may
 * hand out one presenter to several injections. Any such reuse happens outside this class.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideShakeAndWinPresenterFactory implements Factory<ShakeAndWinPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ShakeApi> shakeApiProvider;

  private PresenterModule_ProvideShakeAndWinPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShakeApi> shakeApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shakeApiProvider = shakeApiProvider;
  }

  @Override
  public ShakeAndWinPresenter get() {
    // Providers are resolved in argument order (disposables, then preferences, then ShakeApi)
    // before the module method is entered. An exception from any provider stops the call before a
    // presenter is created.
    return provideShakeAndWinPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), shakeApiProvider.get());
  }

  public static PresenterModule_ProvideShakeAndWinPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<ShakeApi> shakeApiProvider) {
    return new PresenterModule_ProvideShakeAndWinPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, shakeApiProvider);
  }

  public static ShakeAndWinPresenter provideShakeAndWinPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences, ShakeApi shakeApi) {
    // Rejects a null module result with a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShakeAndWinPresenter(disposables, sharedPreferences, shakeApi));
  }
}
