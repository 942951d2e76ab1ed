/*
 * Injects an OmoActivity's androidInjector: the stored provider is resolved in injectMembers and
 * the result is assigned by injectAndroidInjector.
 */
package com.cysania.alrarel2.ui.sso;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OmoActivity_MembersInjector implements MembersInjector<OmoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public OmoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OmoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new OmoActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(OmoActivity instance) {
    // Only androidInjector is written; this injector touches no other member of the activity.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(OmoActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // Direct field write, which needs androidInjector to be accessible from this package.
    instance.androidInjector = androidInjector;
  }
}
