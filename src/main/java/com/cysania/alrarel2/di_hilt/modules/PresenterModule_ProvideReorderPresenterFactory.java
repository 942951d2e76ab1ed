/*
 * Builds a ReorderPresenter on demand for Dagger. create wraps a PresenterModule and five
 * providers. get pulls one value from each provider and hands them to the static
 * provideReorderPresenter, which calls the module's own provideReorderPresenter and rejects a null
 * result. No presenter is cached here, so every get call asks the module again and reads every
 * provider afresh.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.presenter.ReorderPresenter;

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
    "rawtypes"
})
public final class PresenterModule_ProvideReorderPresenterFactory implements Factory<ReorderPresenter> {
  // The module instance whose provideReorderPresenter does the actual construction; this factory
  // holds it for its whole life.
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<WebApi> apiProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<Context> contextProvider;

  // Private, so create is the only way to build a factory; references are stored as given with no
  // null check, so a null provider fails only when get runs.
  private PresenterModule_ProvideReorderPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<WebApi> apiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.apiProvider = apiProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReorderPresenter get() {
    // Arguments are evaluated left to right, so the providers are read in the order shared
    // preferences, disposables, api, services repository, context; a provider that throws stops
    // the call before the module is reached.
    return provideReorderPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), apiProvider.get(), servicesRepositoryProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideReorderPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<WebApi> apiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideReorderPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, apiProvider, servicesRepositoryProvider, contextProvider);
  }

  public static ReorderPresenter provideReorderPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables, WebApi api,
      ServicesRepository servicesRepository, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideReorderPresenter(sharedPreferences, disposables, api, servicesRepository, context));
  }
}
