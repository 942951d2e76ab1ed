/*
 * Creates an OfferActivationPresenter from SharedPreferences, a ServiceDetailApi, a
 * CompositeDisposable and a ServicesRepository, leaving the construction to PresenterModule.
 * Building the factory only stores the module and four Providers. get() resolves each Provider
 * once, in the module method's parameter order, and forwards the values to the static
 * provideOfferActivationPresenter. That method calls the module and fails at once if the module
 * returns null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi;
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationPresenter;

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
public final class PresenterModule_ProvideOfferActivationPresenterFactory implements Factory<OfferActivationPresenter> {
  // The module's provideOfferActivationPresenter receives the four resolved values; the same
  // module object serves every get().
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceDetailApi> serviceDetailApiProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  // Private constructor reached through create; the Providers are stored without being resolved.
  private PresenterModule_ProvideOfferActivationPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDetailApi> serviceDetailApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceDetailApiProvider = serviceDetailApiProvider;
    this.disposablesProvider = disposablesProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public OfferActivationPresenter get() {
    // Each call queries all four Providers again, left to right, then asks the module for a
    // presenter. An exception from any Provider stops the call before the module runs, and nothing
    // is cached.
    return provideOfferActivationPresenter(module, sharedPreferencesProvider.get(), serviceDetailApiProvider.get(), disposablesProvider.get(), servicesRepositoryProvider.get());
  }

  public static PresenterModule_ProvideOfferActivationPresenterFactory create(
      PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDetailApi> serviceDetailApiProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new PresenterModule_ProvideOfferActivationPresenterFactory(module, sharedPreferencesProvider, serviceDetailApiProvider, disposablesProvider, servicesRepositoryProvider);
  }

  // Callers that have already resolved the four dependencies can use this directly;
  // checkNotNullFromProvides throws a NullPointerException when the module returns null.
  public static OfferActivationPresenter provideOfferActivationPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, ServiceDetailApi serviceDetailApi,
      CompositeDisposable disposables, ServicesRepository servicesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferActivationPresenter(sharedPreferences, serviceDetailApi, disposables, servicesRepository));
  }
}
