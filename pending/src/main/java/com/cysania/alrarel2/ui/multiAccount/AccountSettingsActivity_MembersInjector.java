/*
 * Assigns an AccountSettingsActivity its DispatchingAndroidInjector of Fragments, read from the
 * provider held since construction. Only injectMembers calls the provider.
 */
package com.cysania.alrarel2.ui.multiAccount;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountSettingsActivity_MembersInjector implements MembersInjector<AccountSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public AccountSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that only wraps the provider; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<AccountSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new AccountSettingsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Can be called on its own to set the field with an injector that is already built, bypassing
   * the provider.
   */
  public static void injectAndroidInjector(AccountSettingsActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
