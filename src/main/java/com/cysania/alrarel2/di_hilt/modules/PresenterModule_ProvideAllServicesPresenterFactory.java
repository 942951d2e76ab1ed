/*
 * Produces an AllServicesPresenter whenever Dagger asks. get() draws a CompositeDisposable,
 * SharedPreferences, a ServiceDescriptionApi and a Context from four Providers. It hands them to
 * the stored PresenterModule's provideAllServicesPresenter and then rejects null. No presenter is
 * kept between calls, so each get() repeats the provider lookups and the module call.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
import com.cysania.alrarel2.mvp.presenter.AllServicesPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded in ScopeMetadata, so this factory and its annotations ask for no instance
 * reuse.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAllServicesPresenterFactory implements Factory<AllServicesPresenter> {
  // The module whose instance method actually constructs the presenter; this factory only gathers
  // its arguments.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceDescriptionApi> serviceDescriptionApiProvider;

  private final Provider<Context> contextProvider;

  private PresenterModule_ProvideAllServicesPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceDescriptionApiProvider = serviceDescriptionApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllServicesPresenter get() {
    // Providers are queried left to right, in the order disposables, shared preferences, service
    // API, context. This matches the module method's parameter order, so a reordering would fail
    // to compile only where neighbouring types differ.
    return provideAllServicesPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), serviceDescriptionApiProvider.get(), contextProvider.get());
  }

  // This is the entry point for building the factory, since the constructor is private. Each
  // Provider is stored as given, with no null check.
  public static PresenterModule_ProvideAllServicesPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAllServicesPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, serviceDescriptionApiProvider, contextProvider);
  }

  // Static so that code already holding concrete dependencies can build the presenter without any
  // Provider. It still routes through the module and the null check.
  public static AllServicesPresenter provideAllServicesPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      ServiceDescriptionApi serviceDescriptionApi, Context context) {
    // The module's result is passed through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAllServicesPresenter(disposables, sharedPreferences, serviceDescriptionApi, context));
  }
}
