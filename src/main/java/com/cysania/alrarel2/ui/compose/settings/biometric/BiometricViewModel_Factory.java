/*
 * Creates BiometricViewModel instances from four injected dependencies. create stores four
 * Providers. Each get resolves every Provider once and hands the values to newInstance, which
 * calls the constructor in that fixed order. No argument is needed at runtime, so the class
 * implements Factory directly and can serve as a plain Provider of the view model.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric;

import android.app.Application;
import android.content.SharedPreferences;

import com.cysania.alrarel2.redesign.domain.use_case.settings.ChangeBiometricStatusUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.settings.GetBiometricStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricViewModel_Factory implements Factory<BiometricViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GetBiometricStatusUseCase> getBiometricStatusUseCaseProvider;

  private final Provider<ChangeBiometricStatusUseCase> changeBiometricStatusUseCaseProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private BiometricViewModel_Factory(Provider<Application> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetBiometricStatusUseCase> getBiometricStatusUseCaseProvider,
      Provider<ChangeBiometricStatusUseCase> changeBiometricStatusUseCaseProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getBiometricStatusUseCaseProvider = getBiometricStatusUseCaseProvider;
    this.changeBiometricStatusUseCaseProvider = changeBiometricStatusUseCaseProvider;
  }

  @Override
  public BiometricViewModel get() {
    // A new BiometricViewModel is built on every call. Whether the dependencies inside it are
    // shared depends on each Provider's own scoping.
    return newInstance(appProvider.get(), sharedPreferencesProvider.get(), getBiometricStatusUseCaseProvider.get(), changeBiometricStatusUseCaseProvider.get());
  }

  public static BiometricViewModel_Factory create(Provider<Application> appProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetBiometricStatusUseCase> getBiometricStatusUseCaseProvider,
      Provider<ChangeBiometricStatusUseCase> changeBiometricStatusUseCaseProvider) {
    return new BiometricViewModel_Factory(appProvider, sharedPreferencesProvider, getBiometricStatusUseCaseProvider, changeBiometricStatusUseCaseProvider);
  }

  /**
   * Takes resolved values so the view model can be built without Providers. The arguments go to
   * the constructor in the declared order.
   */
  public static BiometricViewModel newInstance(Application app,
      SharedPreferences sharedPreferences, GetBiometricStatusUseCase getBiometricStatusUseCase,
      ChangeBiometricStatusUseCase changeBiometricStatusUseCase) {
    return new BiometricViewModel(app, sharedPreferences, getBiometricStatusUseCase, changeBiometricStatusUseCase);
  }
}
