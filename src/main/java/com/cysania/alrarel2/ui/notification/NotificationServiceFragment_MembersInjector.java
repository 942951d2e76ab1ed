/*
 * Fills the presenter field of a NotificationServiceFragment from a provider. create wraps the
 * provider, and each injectMembers call asks it for a presenter and assigns it through
 * injectPresenter. injectPresenter writes the field directly, so the field must stay visible from
 * this package.
 */
package com.cysania.alrarel2.ui.notification;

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
public final class NotificationServiceFragment_MembersInjector implements MembersInjector<NotificationServiceFragment> {
  private final Provider<NotificationServicePresenter> presenterProvider;

  private NotificationServiceFragment_MembersInjector(
      Provider<NotificationServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationServiceFragment> create(
      Provider<NotificationServicePresenter> presenterProvider) {
    return new NotificationServiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationServiceFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share one presenter
    // depends on the provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.notification.NotificationServiceFragment.presenter")
  public static void injectPresenter(NotificationServiceFragment instance,
      NotificationServicePresenter presenter) {
    // Overwrites any presenter already in the field; a null argument is stored as is.
    instance.presenter = presenter;
  }
}
