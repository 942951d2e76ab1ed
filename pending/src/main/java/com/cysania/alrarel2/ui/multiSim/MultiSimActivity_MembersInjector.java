/*
 * Sets the fragment-dispatching injector on a MultiSimActivity. The Provider captured at
 * construction is read lazily, once per injectMembers call. The result is written to the
 * activity's androidInjector field through the static helper, which other code can also call
 * directly with an injector it already holds.
 */
package com.cysania.alrarel2.ui.multiSim;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MultiSimActivity_MembersInjector implements MembersInjector<MultiSimActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public MultiSimActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MultiSimActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new MultiSimActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MultiSimActivity instance) {
    // This code takes whatever injector the provider returns and does no checking or caching of
    // its own.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(MultiSimActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
