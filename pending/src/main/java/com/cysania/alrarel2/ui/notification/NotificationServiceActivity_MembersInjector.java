/*
 * Gives a NotificationServiceActivity its DispatchingAndroidInjector<Fragment>. Construction only
 * stores the Provider. injectMembers must run before the activity's fragments rely on the
 * injector, because the field keeps its default null until then. Each call fetches from the
 * provider and delegates to the static setter that assigns the field.
 */
package com.cysania.alrarel2.ui.notification;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationServiceActivity_MembersInjector implements MembersInjector<NotificationServiceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public NotificationServiceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NotificationServiceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new NotificationServiceActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NotificationServiceActivity instance) {
    // Reading the provider here rather than in the constructor defers the lookup until injection
    // actually happens.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(NotificationServiceActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
