/*
 * Builds LtePresenter objects for Dagger from a PresenterModule, a CompositeDisposable provider
 * and a SharedPreferences provider. On every get() both providers are resolved and forwarded
 * through the static provideLtePresenter, which invokes the module method and fails on a null
 * return.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.presenter.LtePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The binding carries Dagger's Reusable scope. This factory itself holds no instance, so any reuse
 * of a presenter comes from whatever wraps the factory, not from this class.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideLtePresenterFactory implements Factory<LtePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideLtePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LtePresenter get() {
    // Both providers are queried again on each call, disposables before preferences. If either
    // get() throws, the module method is never invoked.
    return provideLtePresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideLtePresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideLtePresenterFactory(module, disposablesProvider, sharedPreferencesProvider);
  }

  public static LtePresenter provideLtePresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    // A null from the module method is turned into a NullPointerException here, so callers of
    // get() can rely on a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLtePresenter(disposables, sharedPreferences));
  }
}
