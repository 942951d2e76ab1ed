/*
 * Fills a WhoManageProfileActivity's androidInjector from a provider held in a final field.
 * injectMembers fetches one DispatchingAndroidInjector for fragments and delegates to the static
 * injectAndroidInjector, which writes it into the activity.
 */
package com.cysania.alrarel2.ui.profile.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WhoManageProfileActivity_MembersInjector implements MembersInjector<WhoManageProfileActivity> {
  /**
   * Final and set once in the constructor, so one injector draws from the same provider for its
   * whole life.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public WhoManageProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<WhoManageProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new WhoManageProfileActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(WhoManageProfileActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(WhoManageProfileActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
