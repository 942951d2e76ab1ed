/*
 * Sets a NotificationsReadFragment's presenter and broadcastManager from two providers. create is
 * the only route to an instance, since the constructor is private. Each injectMembers call pulls
 * the presenter first, then the broadcast manager, and writes each through its static setter.
 */
package com.cysania.alrarel2.ui.fragment.notifications;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cysania.alrarel2.mvp.presenter.NotificationsReadPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsReadFragment_MembersInjector implements MembersInjector<NotificationsReadFragment> {

  private final Provider<NotificationsReadPresenter> presenterProvider;
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private NotificationsReadFragment_MembersInjector(
      Provider<NotificationsReadPresenter> presenterProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public void injectMembers(NotificationsReadFragment instance) {
    // An exception from the presenter provider leaves broadcastManager unset, because the second
    // get call is never reached.
    injectPresenter(instance, presenterProvider.get());
    injectBroadcastManager(instance, broadcastManagerProvider.get());
  }

  public static MembersInjector<NotificationsReadFragment> create(
      Provider<NotificationsReadPresenter> presenterProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new NotificationsReadFragment_MembersInjector(presenterProvider, broadcastManagerProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.notifications.NotificationsReadFragment.broadcastManager")
  public static void injectBroadcastManager(NotificationsReadFragment instance,
      LocalBroadcastManager broadcastManager) {
    // Bare field assignment with no null check. The field must be accessible from this package,
    // and the annotation names it for Dagger.
    instance.broadcastManager = broadcastManager;
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.notifications.NotificationsReadFragment.presenter")
  public static void injectPresenter(NotificationsReadFragment instance,
      NotificationsReadPresenter presenter) {
    // Overwrites any presenter already on the fragment.
    instance.presenter = presenter;
  }
}
