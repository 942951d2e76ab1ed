/*
 * Creates an AllTariffsPresenter each time Dagger calls get(). It collects a CompositeDisposable,
 * SharedPreferences, a HomeLoginApi and a Context from their Providers. These go, with the held
 * PresenterModule, into the module's provideAllTariffsPresenter, and a null result is refused.
 * Nothing is cached here, so repeated get() calls repeat both the provider lookups and the module
 * call.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * An empty ScopeMetadata means no scope is declared, so no reuse of the presenter is requested
 * from here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAllTariffsPresenterFactory implements Factory<AllTariffsPresenter> {
  // Held so get() can invoke the module's instance method that builds the presenter.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<Context> contextProvider;

  private PresenterModule_ProvideAllTariffsPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeLoginApiProvider = homeLoginApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllTariffsPresenter get() {
    // The providers are read left to right, in the order disposables, shared preferences, login
    // API, context. An exception from any of them propagates out of get() before the module is
    // called.
    return provideAllTariffsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), homeLoginApiProvider.get(), contextProvider.get());
  }

  // The sole way to construct the factory from outside, because the constructor is private. No
  // null checks are performed on the Providers.
  public static PresenterModule_ProvideAllTariffsPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAllTariffsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, homeLoginApiProvider, contextProvider);
  }

  // Static path that accepts concrete dependencies directly. It is useful where no Providers
  // exist, and it keeps the same null check.
  public static AllTariffsPresenter provideAllTariffsPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      HomeLoginApi homeLoginApi, Context context) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException rather than
    // return.
    return Preconditions.checkNotNullFromProvides(instance.provideAllTariffsPresenter(disposables, sharedPreferences, homeLoginApi, context));
  }
}
