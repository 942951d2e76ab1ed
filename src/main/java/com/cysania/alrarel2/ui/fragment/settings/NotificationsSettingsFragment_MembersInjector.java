/*
 * Gives a NotificationsSettingsFragment its NotificationsSettingsPresenter by reading the stored
 * provider inside injectMembers and assigning the result to the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import com.cysania.alrarel2.mvp.presenter.settings.NotificationsSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsSettingsFragment_MembersInjector implements MembersInjector<NotificationsSettingsFragment> {
  private final Provider<NotificationsSettingsPresenter> presenterProvider;

  public NotificationsSettingsFragment_MembersInjector(
      Provider<NotificationsSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsSettingsFragment> create(
      Provider<NotificationsSettingsPresenter> presenterProvider) {
    return new NotificationsSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsFragment instance) {
    // Every call asks the provider again, so re-injecting the same fragment replaces its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationsSettingsFragment instance,
      NotificationsSettingsPresenter presenter) {
    // Direct assignment, so the field needs package or wider access.
    instance.presenter = presenter;
  }
}
