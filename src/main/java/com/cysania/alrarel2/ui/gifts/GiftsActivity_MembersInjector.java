/*
 * Provides a GiftsActivity with the DispatchingAndroidInjector of Fragments held by its provider,
 * writing it to the activity's androidInjector field during injectMembers.
 */
package com.cysania.alrarel2.ui.gifts;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GiftsActivity_MembersInjector implements MembersInjector<GiftsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public GiftsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GiftsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new GiftsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(GiftsActivity instance) {
    // Nothing is cached in this injector; the value comes straight from the provider on each call.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Used by injectMembers, and also by any caller that already has an injector to assign.
   */
  public static void injectAndroidInjector(GiftsActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
