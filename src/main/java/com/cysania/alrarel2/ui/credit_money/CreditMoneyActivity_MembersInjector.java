/*
 * Fills in a CreditMoneyActivity's androidInjector with a DispatchingAndroidInjector for Fragment.
 * The value is obtained from a provider stored at construction, and only when injectMembers is
 * invoked.
 */
package com.cysania.alrarel2.ui.credit_money;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreditMoneyActivity_MembersInjector implements MembersInjector<CreditMoneyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public CreditMoneyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CreditMoneyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new CreditMoneyActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CreditMoneyActivity instance) {
    // One provider lookup happens per injection, and the assignment is left to
    // injectAndroidInjector so there is a single write path.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Assigns the field without any checks, so a null argument leaves androidInjector null. The
   * field must also be visible to this package.
   */
  public static void injectAndroidInjector(CreditMoneyActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
