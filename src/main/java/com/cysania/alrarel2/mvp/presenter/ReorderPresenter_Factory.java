/*
 * Produces ReorderPresenter instances from five providers: a CompositeDisposable, shared
 * preferences, the web API, the services repository and an Android Context. create captures the
 * providers. Each get call reads one value from each, in that order, and builds a new presenter
 * through newInstance. Nothing is cached, so the presenter's lifetime is up to whoever calls get.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ReorderPresenter_Factory implements Factory<ReorderPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WebApi> apiProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private ReorderPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> apiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiProvider = apiProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReorderPresenter get() {
    // The Context is obtained last, after the other four providers have returned; a failure in any
    // earlier provider stops construction before the Context provider is asked.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), apiProvider.get(), servicesRepositoryProvider.get(), contextProvider.get());
  }

  // Static entry point for obtaining the factory; the five providers must be passed in the order
  // of the presenter constructor.
  public static ReorderPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> apiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ReorderPresenter_Factory(disposablesProvider, sharedPreferencesProvider, apiProvider, servicesRepositoryProvider, contextProvider);
  }

  // The Context parameter comes after the repository here, whereas the sign-in factory places it
  // second; callers using newInstance directly must follow this order.
  public static ReorderPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, WebApi api, ServicesRepository servicesRepository,
      Context context) {
    return new ReorderPresenter(disposables, sharedPreferences, api, servicesRepository, context);
  }
}
