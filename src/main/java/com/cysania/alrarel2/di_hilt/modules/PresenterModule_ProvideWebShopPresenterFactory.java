/*
 * Supplies a WebShopPresenter. get() resolves a CompositeDisposable, SharedPreferences, a
 * HomeLoginApi and a Context from the stored providers and passes them to the module through the
 * static helper, which throws if the module returns null. Unlike the other factories here, its
 * scope metadata records dagger.Reusable.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi;
import com.cysania.alrarel2.mvp.presenter.WebShopPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The Reusable marker is metadata only, and this class still calls the module on every get(). Any
 * reuse of an instance depends on how the component wraps this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PresenterModule_ProvideWebShopPresenterFactory implements Factory<WebShopPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeLoginApi> homeLoginApiProvider;

  private final Provider<Context> contextProvider;

  // Only stores references; no provider is touched until get() runs.
  private PresenterModule_ProvideWebShopPresenterFactory(PresenterModule module,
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
  public WebShopPresenter get() {
    // The four lookups happen in argument order on each call. A provider that throws aborts the
    // call before the module is reached.
    return provideWebShopPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), homeLoginApiProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideWebShopPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeLoginApi> homeLoginApiProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideWebShopPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, homeLoginApiProvider, contextProvider);
  }

  public static WebShopPresenter provideWebShopPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      HomeLoginApi homeLoginApi, Context context) {
    // A null from the module becomes a NullPointerException here, instead of a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideWebShopPresenter(disposables, sharedPreferences, homeLoginApi, context));
  }
}
