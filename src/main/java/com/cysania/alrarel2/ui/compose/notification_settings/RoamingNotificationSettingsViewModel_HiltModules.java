/*
 * Registers RoamingNotificationSettingsViewModel with Hilt's view-model map through two nested
 * modules that use the same lazy class key.
 */
package com.cysania.alrarel2.ui.compose.notification_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RoamingNotificationSettingsViewModel.class
)
public final class RoamingNotificationSettingsViewModel_HiltModules {
  private RoamingNotificationSettingsViewModel_HiltModules() {
  }

  /**
   * Adds a true entry under this class to the HiltViewModelMap.KeySet map at activity-retained
   * scope, which marks the class as a Hilt view model before any instance exists.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoamingNotificationSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete view model into the ViewModel map inside ViewModelComponent, so Hilt can
   * build it by the same key that KeyModule registered.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RoamingNotificationSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoamingNotificationSettingsViewModel viewModel);
  }
}
