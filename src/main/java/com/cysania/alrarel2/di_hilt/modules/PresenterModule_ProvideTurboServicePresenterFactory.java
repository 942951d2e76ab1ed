/*
 * Supplies a TurboServicePresenter. get() fetches a CompositeDisposable, a ServiceDescriptionApi
 * and SharedPreferences from the stored providers and hands them to the module through the static
 * helper, which turns a null module result into an exception. Instances are made only through
 * create(). Each get() builds anew through the module, since nothing is cached here.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
import com.cysania.alrarel2.mvp.presenter.TurboServicePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PresenterModule_ProvideTurboServicePresenterFactory implements Factory<TurboServicePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  // Here the API provider sits second, before SharedPreferences, unlike the other factories here,
  // where SharedPreferences comes second. The constructor, create(), get() and the helper must all
  // keep this order.
  private final Provider<ServiceDescriptionApi> serviceDescriptionApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideTurboServicePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.serviceDescriptionApiProvider = serviceDescriptionApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TurboServicePresenter get() {
    // The three providers are queried left to right on every call, so if the API provider fails,
    // SharedPreferences is never fetched.
    return provideTurboServicePresenter(module, disposablesProvider.get(), serviceDescriptionApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideTurboServicePresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideTurboServicePresenterFactory(module, disposablesProvider, serviceDescriptionApiProvider, sharedPreferencesProvider);
  }

  public static TurboServicePresenter provideTurboServicePresenter(PresenterModule instance,
      CompositeDisposable disposables, ServiceDescriptionApi serviceDescriptionApi,
      SharedPreferences sharedPreferences) {
    // Passes through whatever the module returns, as long as it is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideTurboServicePresenter(disposables, serviceDescriptionApi, sharedPreferences));
  }
}
