/*
 * Gives a SecurityActivity its DispatchingAndroidInjector for fragments. The provider kept in the
 * final field is read in injectMembers, and the value is passed to injectAndroidInjector, which
 * sets the activity's field.
 */
package com.cysania.alrarel2.ui.profile.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SecurityActivity_MembersInjector implements MembersInjector<SecurityActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public SecurityActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that only wraps the constructor; the returned injector keeps a reference to the
   * given provider for later calls.
   */
  public static MembersInjector<SecurityActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new SecurityActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SecurityActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(SecurityActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
