/*
 * Fills the androidInjector field of an AutoPayActivity with a fragment
 * DispatchingAndroidInjector, taken from a Provider each time injectMembers runs. Callers that
 * already hold an injector can set the field through the static injectAndroidInjector instead.
 */
package com.cysania.alrarel2.ui.autopay;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AutoPayActivity_MembersInjector implements MembersInjector<AutoPayActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public AutoPayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AutoPayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new AutoPayActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AutoPayActivity instance) {
    // Provider.get() is called on every injection, so the value comes from the provider's binding
    // at that moment and is not cached here.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(AutoPayActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
