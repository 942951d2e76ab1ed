/*
 * Supplies AllServicesPresenter instances from four held providers: a CompositeDisposable,
 * SharedPreferences, a ServiceDescriptionApi and a Context. create stores the providers without
 * checking them. Each get call asks every provider once and passes the results to newInstance,
 * which runs the presenter constructor. A presenter is therefore built fresh on every get, while
 * whether the dependencies themselves are shared depends on the providers.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllServicesPresenter_Factory implements Factory<AllServicesPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceDescriptionApi> serviceDescriptionApiProvider;

  private final Provider<Context> contextProvider;

  private AllServicesPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceDescriptionApiProvider = serviceDescriptionApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllServicesPresenter get() {
    // Providers are queried in the constructor's parameter order. A null provider fails here with
    // NullPointerException, not in create.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), serviceDescriptionApiProvider.get(), contextProvider.get());
  }

  public static AllServicesPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<Context> contextProvider) {
    return new AllServicesPresenter_Factory(disposablesProvider, sharedPreferencesProvider, serviceDescriptionApiProvider, contextProvider);
  }

  // A direct constructor call for callers that already hold all four dependencies. Its parameter
  // order must stay in step with the presenter constructor and with get.
  public static AllServicesPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, ServiceDescriptionApi serviceDescriptionApi,
      Context context) {
    return new AllServicesPresenter(disposables, sharedPreferences, serviceDescriptionApi, context);
  }
}
