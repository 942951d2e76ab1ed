/*
 * Assigns a SaveEmailActivity its DispatchingAndroidInjector for Fragment. The provider is held
 * from construction or create, and it is read when injectMembers is called for an activity.
 */
package com.cysania.alrarel2.ui.email;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SaveEmailActivity_MembersInjector implements MembersInjector<SaveEmailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public SaveEmailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SaveEmailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new SaveEmailActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SaveEmailActivity instance) {
    // Calls get() on every injection and forwards the result to injectAndroidInjector, so the
    // field is set in only one place.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Performs the assignment directly, which needs package visibility of androidInjector. It allows
   * injecting a ready injector without going through a provider.
   */
  public static void injectAndroidInjector(SaveEmailActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
