/*
 * Supplies ChangeBiometricStatusUseCase objects from two providers, one for
 * SettingsRedesignRepository and one for SharedPreferences. create stores both without resolving
 * them. Each get call resolves both and passes them to newInstance, which calls the constructor,
 * so every call builds a new use case from the current provider results.
 */
package com.cysania.alrarel2.redesign.domain.use_case.settings;

import android.content.SharedPreferences;

import com.cysania.alrarel2.redesign.domain.repo.SettingsRedesignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeBiometricStatusUseCase_Factory implements Factory<ChangeBiometricStatusUseCase> {
  private final Provider<SettingsRedesignRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private ChangeBiometricStatusUseCase_Factory(
      Provider<SettingsRedesignRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChangeBiometricStatusUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the preferences.
    // If either lookup throws, no use case is created.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ChangeBiometricStatusUseCase_Factory create(
      Provider<SettingsRedesignRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangeBiometricStatusUseCase_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  /**
   * The parameter order, repository and then preferences, mirrors the use case constructor and the
   * order of the providers in create.
   */
  public static ChangeBiometricStatusUseCase newInstance(
      SettingsRedesignRepository repository, SharedPreferences sharedPreferences) {
    return new ChangeBiometricStatusUseCase(repository, sharedPreferences);
  }
}
