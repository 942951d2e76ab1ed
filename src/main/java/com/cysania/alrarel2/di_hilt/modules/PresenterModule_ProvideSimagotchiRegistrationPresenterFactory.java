/*
 * Builds SimagotchiRegistrationPresenter objects through
 * PresenterModule.provideSimagotchiRegistrationPresenter, feeding it SharedPreferences and a
 * ServicesRepository obtained fresh from their providers on each get(). Unlike the other
 * Simagotchi presenter factories, it depends on ServicesRepository rather than
 * SimagotchiRepository. The binding is unscoped.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.ui.simagotchi.registration.SimagotchiRegistrationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideSimagotchiRegistrationPresenterFactory implements Factory<SimagotchiRegistrationPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Provider for the ServicesRepository handed to the registration presenter.
   */
  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private PresenterModule_ProvideSimagotchiRegistrationPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public SimagotchiRegistrationPresenter get() {
    // Preferences are resolved before the services repository. Both calls happen on every get(),
    // since this factory stores no results.
    return provideSimagotchiRegistrationPresenter(module, sharedPreferencesProvider.get(), servicesRepositoryProvider.get());
  }

  public static PresenterModule_ProvideSimagotchiRegistrationPresenterFactory create(
      PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new PresenterModule_ProvideSimagotchiRegistrationPresenterFactory(module, sharedPreferencesProvider, servicesRepositoryProvider);
  }

  public static SimagotchiRegistrationPresenter provideSimagotchiRegistrationPresenter(
      PresenterModule instance, SharedPreferences sharedPreferences,
      ServicesRepository servicesRepository) {
    // Rejects a null module result with a NullPointerException before it can be injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.provideSimagotchiRegistrationPresenter(sharedPreferences, servicesRepository));
  }
}
