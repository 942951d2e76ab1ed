/*
 * Fills the presenter field of an AppNotificationsSettingsFragment with a
 * NotificationsSettingsPresenter. The Provider passed to create is stored, and each injectMembers
 * call takes one presenter from it and passes it to the static injectPresenter, which assigns the
 * field.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import com.cysania.alrarel2.mvp.presenter.settings.NotificationsSettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppNotificationsSettingsFragment_MembersInjector implements MembersInjector<AppNotificationsSettingsFragment> {
  // Read on every injection, never replaced.
  private final Provider<NotificationsSettingsPresenter> presenterProvider;

  // Private, so create is the only way in.
  private AppNotificationsSettingsFragment_MembersInjector(
      Provider<NotificationsSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AppNotificationsSettingsFragment instance) {
    // The presenter is fetched now, once per fragment injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AppNotificationsSettingsFragment> create(
      Provider<NotificationsSettingsPresenter> presenterProvider) {
    return new AppNotificationsSettingsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the {@code presenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.settings.AppNotificationsSettingsFragment.presenter")
  public static void injectPresenter(AppNotificationsSettingsFragment instance,
      NotificationsSettingsPresenter presenter) {
    // Stores the argument as given, null included. The field needs package-level or wider access.
    instance.presenter = presenter;
  }
}
