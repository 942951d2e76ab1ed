/*
 * Supplies ShakeAndWinPresenter objects by resolving a CompositeDisposable, SharedPreferences and
 * ShakeApi from their providers on each get() call. They are passed to
 * PresenterModule.provideShakeAndWinPresenter. The constructor only stores references, and the
 * static helper makes the module call and forbids a null result.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.ShakeApi;
import com.cysania.alrarel2.mvp.presenter.ShakeAndWinPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideShakeAndWinPresenterFactory implements Factory<ShakeAndWinPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Resolved last in get(), after disposables and preferences, matching the module's third
   * parameter.
   */
  private final Provider<ShakeApi> shakeApiProvider;

  public PresenterModule_ProvideShakeAndWinPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ShakeApi> shakeApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shakeApiProvider = shakeApiProvider;
  }

  @Override
  public ShakeAndWinPresenter get() {
    // All three providers are queried anew on every call. An exception in any of them aborts
    // before the module runs.
    return provideShakeAndWinPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), shakeApiProvider.get());
  }

  public static PresenterModule_ProvideShakeAndWinPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ShakeApi> shakeApiProvider) {
    return new PresenterModule_ProvideShakeAndWinPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, shakeApiProvider);
  }

  public static ShakeAndWinPresenter provideShakeAndWinPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, ShakeApi shakeApi) {
    // A null from the module becomes a NullPointerException with this message, so consumers can
    // rely on a non-null presenter.
    return Preconditions.checkNotNull(instance.provideShakeAndWinPresenter(disposables, sharedPreferences, shakeApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
