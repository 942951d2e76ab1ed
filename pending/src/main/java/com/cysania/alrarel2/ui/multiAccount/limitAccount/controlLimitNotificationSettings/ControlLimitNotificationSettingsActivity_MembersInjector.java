/*
 * Sets the androidInjector field of a ControlLimitNotificationSettingsActivity to the
 * DispatchingAndroidInjector of Fragments taken from its provider. That object dispatches member
 * injection to Fragment instances.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ControlLimitNotificationSettingsActivity_MembersInjector implements MembersInjector<ControlLimitNotificationSettingsActivity> {
  /**
   * The provider is held rather than resolved eagerly, so the binding's scope decides whether each
   * injection gets a fresh or a shared injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public ControlLimitNotificationSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ControlLimitNotificationSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new ControlLimitNotificationSettingsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ControlLimitNotificationSettingsActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(ControlLimitNotificationSettingsActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Plain field write; whatever value is passed in is stored as is, replacing the previous one.
    instance.androidInjector = androidInjector;
  }
}
