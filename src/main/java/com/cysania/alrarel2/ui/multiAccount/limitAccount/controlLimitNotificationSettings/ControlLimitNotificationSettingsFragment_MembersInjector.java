/*
 * Sets the presenter field of a ControlLimitNotificationSettingsFragment from a Dagger provider.
 * create wraps the provider in an injector object. Each injectMembers call asks the provider for a
 * presenter and hands it to injectPresenter, which assigns the field without any checks.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ControlLimitNotificationSettingsFragment_MembersInjector implements MembersInjector<ControlLimitNotificationSettingsFragment> {
  /**
   * The only dependency of this injector, so the presenter is the only field it fills.
   */
  private final Provider<ControlLimitNotificationSettingsPresenter> presenterProvider;

  private ControlLimitNotificationSettingsFragment_MembersInjector(
      Provider<ControlLimitNotificationSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ControlLimitNotificationSettingsFragment instance) {
    // A new get() on every injection; sharing of presenters across fragments is decided by the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ControlLimitNotificationSettingsFragment> create(
      Provider<ControlLimitNotificationSettingsPresenter> presenterProvider) {
    return new ControlLimitNotificationSettingsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsFragment.presenter")
  public static void injectPresenter(ControlLimitNotificationSettingsFragment instance,
      ControlLimitNotificationSettingsPresenter presenter) {
    // Plain assignment, so the fragment's presenter field must be reachable from this package and
    // a null from the provider would be stored as is.
    instance.presenter = presenter;
  }
}
