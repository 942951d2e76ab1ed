/*
 * Writes the fragment-dispatching injector into a RefillGiftActivity. injectMembers reads the
 * Provider held since construction and passes the injector to the static injectAndroidInjector.
 * The field is therefore assigned only when injection is triggered, not when this object is
 * created.
 */
package com.cysania.alrarel2.ui.payments.refillGift;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RefillGiftActivity_MembersInjector implements MembersInjector<RefillGiftActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public RefillGiftActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RefillGiftActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new RefillGiftActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RefillGiftActivity instance) {
    // A second call re-reads the provider and replaces the earlier injector.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(RefillGiftActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
