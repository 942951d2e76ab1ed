/*
 * Supplies LtePresenter objects by taking a CompositeDisposable and SharedPreferences from their
 * providers on each get() call and passing them to PresenterModule.provideLtePresenter.
 * Construction only stores references, and the static helper applies the same non-null check to
 * caller-supplied arguments.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.presenter.LtePresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideLtePresenterFactory implements Factory<LtePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PresenterModule_ProvideLtePresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LtePresenter get() {
    // Arguments are resolved fresh on every call, disposables first, then preferences. No
    // presenter is cached here.
    return provideLtePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideLtePresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideLtePresenterFactory(module, disposablesProvider, sharedPreferencesProvider);
  }

  public static LtePresenter provideLtePresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    // A null return from the module becomes a NullPointerException with this message instead of a
    // null presenter.
    return Preconditions.checkNotNull(instance.provideLtePresenter(disposables, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
