/*
 * Supplies a ControlLimitProfileActivity with the Dagger-Android injector that it uses to dispatch
 * injection to its fragments. A Provider is stored at construction. Each injectMembers call pulls
 * one DispatchingAndroidInjector from that Provider and passes it to the static setter, which
 * writes the activity's field directly.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ControlLimitProfileActivity_MembersInjector implements MembersInjector<ControlLimitProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public ControlLimitProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ControlLimitProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new ControlLimitProfileActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ControlLimitProfileActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice asks it again
    // and overwrites the field with whatever it returns at that point.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(ControlLimitProfileActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
