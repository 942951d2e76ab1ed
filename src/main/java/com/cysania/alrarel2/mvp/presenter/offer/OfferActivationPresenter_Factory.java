/*
 * Builds OfferActivationPresenter instances from four Providers: SharedPreferences,
 * ServiceDetailApi, disposables and ServicesRepository. create() stores them. get() resolves all
 * four and passes them through newInstance to the presenter constructor, producing a new presenter
 * on each call.
 */
package com.cysania.alrarel2.mvp.presenter.offer;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi;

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
public final class OfferActivationPresenter_Factory implements Factory<OfferActivationPresenter> {
  // The four final provider fields are the factory's only state. They are queried solely in get(),
  // so a factory can exist before any of these dependencies are available.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceDetailApi> serviceDetailApiProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private OfferActivationPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDetailApi> serviceDetailApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceDetailApiProvider = serviceDetailApiProvider;
    this.disposablesProvider = disposablesProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public OfferActivationPresenter get() {
    // Queries each provider once, in the order SharedPreferences, API, disposables, repository. A
    // provider that throws stops the call before the presenter is constructed.
    return newInstance(sharedPreferencesProvider.get(), serviceDetailApiProvider.get(), disposablesProvider.get(), servicesRepositoryProvider.get());
  }

  public static OfferActivationPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDetailApi> serviceDetailApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new OfferActivationPresenter_Factory(sharedPreferencesProvider, serviceDetailApiProvider, disposablesProvider, servicesRepositoryProvider);
  }

  // Builds the presenter directly from ready instances. The parameter order here, with
  // SharedPreferences first and the repository last, differs from the sibling factories and must
  // match this presenter's constructor.
  public static OfferActivationPresenter newInstance(SharedPreferences sharedPreferences,
      ServiceDetailApi serviceDetailApi, CompositeDisposable disposables,
      ServicesRepository servicesRepository) {
    return new OfferActivationPresenter(sharedPreferences, serviceDetailApi, disposables, servicesRepository);
  }
}
