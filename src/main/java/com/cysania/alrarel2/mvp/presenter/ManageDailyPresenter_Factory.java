/*
 * Supplies ManageDailyPresenter instances from three providers: a ServiceDescriptionApi,
 * SharedPreferences and a CompositeDisposable. create stores them in the order the presenter
 * constructor takes them. Each get resolves all three and hands them to newInstance, so a separate
 * presenter comes from every call.
 */
package com.cysania.alrarel2.mvp.presenter;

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
public final class ManageDailyPresenter_Factory implements Factory<ManageDailyPresenter> {
  // The same API type is also supplied to the all-services presenter through its own factory.
  // Sharing depends on how the provider is bound.
  private final Provider<ServiceDescriptionApi> serviceDescriptionApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private ManageDailyPresenter_Factory(
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.serviceDescriptionApiProvider = serviceDescriptionApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ManageDailyPresenter get() {
    // The order is API, preferences, disposables. Changing the presenter constructor requires
    // changing this call and newInstance together.
    return newInstance(serviceDescriptionApiProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static ManageDailyPresenter_Factory create(
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new ManageDailyPresenter_Factory(serviceDescriptionApiProvider, sharedPreferencesProvider, disposablesProvider);
  }

  // Builds the presenter from ready dependencies, without null checks.
  public static ManageDailyPresenter newInstance(ServiceDescriptionApi serviceDescriptionApi,
      SharedPreferences sharedPreferences, CompositeDisposable disposables) {
    return new ManageDailyPresenter(serviceDescriptionApi, sharedPreferences, disposables);
  }
}
