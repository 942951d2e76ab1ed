/*
 * Supplies GetBiometricStatusUseCase objects by combining a SettingsRedesignRepository and a
 * SharedPreferences. Both come from providers that create stores without resolving. Each get call
 * resolves both providers and forwards the results through newInstance to the constructor, so each
 * call produces a distinct use case.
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
public final class GetBiometricStatusUseCase_Factory implements Factory<GetBiometricStatusUseCase> {
  private final Provider<SettingsRedesignRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private GetBiometricStatusUseCase_Factory(Provider<SettingsRedesignRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetBiometricStatusUseCase get() {
    // The repository is obtained first and the preferences second. An exception from either
    // provider stops construction before the constructor runs.
    return newInstance(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static GetBiometricStatusUseCase_Factory create(
      Provider<SettingsRedesignRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GetBiometricStatusUseCase_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Static, letting callers that already hold both dependencies skip the providers entirely.
   */
  public static GetBiometricStatusUseCase newInstance(SettingsRedesignRepository repository,
      SharedPreferences sharedPreferences) {
    return new GetBiometricStatusUseCase(repository, sharedPreferences);
  }
}
