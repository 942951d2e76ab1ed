/*
 * Supplies RoamingNotificationSettingsViewModel instances. create captures providers for the
 * Application and for the get and set roaming-notification-settings use cases. get resolves all
 * three at call time and passes them to newInstance, which calls the constructor with the
 * application first, then the getter use case, then the setter.
 */
package com.cysania.alrarel2.ui.compose.notification_settings;

import android.app.Application;

import com.cysania.alrarel2.redesign.domain.use_case.settings.GetRoamingNotificationSettingsUseCase;
import com.cysania.alrarel2.redesign.domain.use_case.settings.SetRoamingNotificationSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoamingNotificationSettingsViewModel_Factory implements Factory<RoamingNotificationSettingsViewModel> {
  /**
   * The fields hold providers, not values, so the factory can be created before its dependencies
   * exist, and each get call may receive fresh ones.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetRoamingNotificationSettingsUseCase> getRoamingNotificationSettingsUseCaseProvider;

  private final Provider<SetRoamingNotificationSettingsUseCase> setRoamingNotificationSettingsUseCaseProvider;

  private RoamingNotificationSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetRoamingNotificationSettingsUseCase> getRoamingNotificationSettingsUseCaseProvider,
      Provider<SetRoamingNotificationSettingsUseCase> setRoamingNotificationSettingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getRoamingNotificationSettingsUseCaseProvider = getRoamingNotificationSettingsUseCaseProvider;
    this.setRoamingNotificationSettingsUseCaseProvider = setRoamingNotificationSettingsUseCaseProvider;
  }

  @Override
  public RoamingNotificationSettingsViewModel get() {
    // Providers are resolved in argument order. If any of them throws, no view model is built and
    // the exception reaches the caller.
    return newInstance(applicationProvider.get(), getRoamingNotificationSettingsUseCaseProvider.get(), setRoamingNotificationSettingsUseCaseProvider.get());
  }

  public static RoamingNotificationSettingsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetRoamingNotificationSettingsUseCase> getRoamingNotificationSettingsUseCaseProvider,
      Provider<SetRoamingNotificationSettingsUseCase> setRoamingNotificationSettingsUseCaseProvider) {
    return new RoamingNotificationSettingsViewModel_Factory(applicationProvider, getRoamingNotificationSettingsUseCaseProvider, setRoamingNotificationSettingsUseCaseProvider);
  }

  /**
   * Static entry that skips providers entirely, for callers that already hold the dependencies.
   * Within this class it is the only place the constructor is called.
   */
  public static RoamingNotificationSettingsViewModel newInstance(Application application,
      GetRoamingNotificationSettingsUseCase getRoamingNotificationSettingsUseCase,
      SetRoamingNotificationSettingsUseCase setRoamingNotificationSettingsUseCase) {
    return new RoamingNotificationSettingsViewModel(application, getRoamingNotificationSettingsUseCase, setRoamingNotificationSettingsUseCase);
  }
}
