/*
 * Wires a DispatchingAndroidInjector for Fragment into a BankCardActivity's androidInjector field.
 * The provider is kept from construction, and injectMembers reads it once per activity passed in.
 */
package com.cysania.alrarel2.ui.card_saving;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BankCardActivity_MembersInjector implements MembersInjector<BankCardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public BankCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BankCardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new BankCardActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BankCardActivity instance) {
    // Gets the injector lazily, at injection time, and delegates to the static setter rather than
    // writing the field here.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Writes the field directly, which requires androidInjector to be non-private. It works without
   * a provider when the injector is already available.
   */
  public static void injectAndroidInjector(BankCardActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
