/*
 * Sets a NotificationsUnreadFragment's presenter and broadcastManager from two providers. The
 * private constructor leaves create as the only factory. injectMembers calls get on the presenter
 * provider and then on the broadcast manager provider, and writes each value through its own
 * static setter, which callers may also invoke directly.
 */
package com.cysania.alrarel2.ui.fragment.notifications;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.mvp.presenter.NotificationsUnreadPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsUnreadFragment_MembersInjector implements MembersInjector<NotificationsUnreadFragment> {

  /**
   * Both providers are stored once and queried again on every injectMembers call. Whether the
   * fragment receives shared or new objects is up to the bindings behind them.
   */
  private final Provider<NotificationsUnreadPresenter> presenterProvider;
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private NotificationsUnreadFragment_MembersInjector(
      Provider<NotificationsUnreadPresenter> presenterProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(NotificationsUnreadFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter has been assigned, so a failing presenter provider stops this line
    // from running.
    injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<NotificationsUnreadFragment> create(
      Provider<NotificationsUnreadPresenter> presenterProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new NotificationsUnreadFragment_MembersInjector(presenterProvider, broadcastManagerProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.notifications.NotificationsUnreadFragment.broadcastManager")
  public static void injectBroadcastManager(NotificationsUnreadFragment instance,
      LocalBroadcastManager broadcastManager) {
    // Direct assignment, so broadcastManager must be non-private; a null value is stored as given.
    instance.broadcastManager = broadcastManager;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.notifications.NotificationsUnreadFragment.presenter")
  public static void injectPresenter(NotificationsUnreadFragment instance,
      NotificationsUnreadPresenter presenter) {
    // Replaces any presenter set earlier, with no check of the incoming value.
    instance.presenter = presenter;
  }
}
