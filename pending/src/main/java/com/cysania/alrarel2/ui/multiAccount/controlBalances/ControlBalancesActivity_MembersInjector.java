/*
 * Injects a ControlBalancesActivity with the DispatchingAndroidInjector that dispatches member
 * injection to Fragment instances. The provider is stored at construction and read once per
 * injectMembers call.
 */
package com.cysania.alrarel2.ui.multiAccount.controlBalances;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ControlBalancesActivity_MembersInjector implements MembersInjector<ControlBalancesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public ControlBalancesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MembersInjector<ControlBalancesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new ControlBalancesActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ControlBalancesActivity instance) {
    // A second injectMembers call on the same activity fetches a value again and overwrites the
    // field.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(ControlBalancesActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
