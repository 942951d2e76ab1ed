/*
 * Builds SimagotchiRegistrationPresenter instances from a shared-preferences provider and a
 * services-repository provider. create() is the only way to obtain a factory, because the
 * constructor is private. get() resolves both providers and passes the results to newInstance,
 * which calls the presenter constructor.
 */
package com.cysania.alrarel2.ui.simagotchi.registration;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimagotchiRegistrationPresenter_Factory implements Factory<SimagotchiRegistrationPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private SimagotchiRegistrationPresenter_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public SimagotchiRegistrationPresenter get() {
    // Each call queries both providers again and constructs a new presenter; this class keeps no
    // instance between calls.
    return newInstance(sharedPreferencesProvider.get(), servicesRepositoryProvider.get());
  }

  public static SimagotchiRegistrationPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new SimagotchiRegistrationPresenter_Factory(sharedPreferencesProvider, servicesRepositoryProvider);
  }

  public static SimagotchiRegistrationPresenter newInstance(SharedPreferences sharedPreferences,
      ServicesRepository servicesRepository) {
    // The argument order, shared preferences first and the services repository second, must match
    // the presenter's constructor.
    return new SimagotchiRegistrationPresenter(sharedPreferences, servicesRepository);
  }
}
