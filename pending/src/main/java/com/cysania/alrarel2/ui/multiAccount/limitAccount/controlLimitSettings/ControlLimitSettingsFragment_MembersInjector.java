/*
 * Fills a ControlLimitSettingsFragment's presenter field from a Provider of
 * ControlLimitSettingsPresenter. Each injectMembers call takes one presenter from the provider and
 * passes it to the static injectPresenter, which assigns it straight to the field. That field is
 * written from another class in this package, so it cannot be private.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlLimitSettingsFragment_MembersInjector implements MembersInjector<ControlLimitSettingsFragment> {
  private final Provider<ControlLimitSettingsPresenter> presenterProvider;

  public ControlLimitSettingsFragment_MembersInjector(
      Provider<ControlLimitSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ControlLimitSettingsFragment> create(
      Provider<ControlLimitSettingsPresenter> presenterProvider) {
    return new ControlLimitSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ControlLimitSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a bare assignment with no null check, so passing null leaves the fragment without a
   * presenter.
   */
  public static void injectPresenter(ControlLimitSettingsFragment instance,
      ControlLimitSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
