/*
 * Wires a SelectAccountPhoneActivity with its fragment-dispatching injector. The provider given to
 * create or the constructor is kept, and each injectMembers call resolves it and routes the value
 * through injectAndroidInjector into the activity's field.
 */
package com.cysania.alrarel2.ui.select_account_phone;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectAccountPhoneActivity_MembersInjector implements MembersInjector<SelectAccountPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public SelectAccountPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectAccountPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new SelectAccountPhoneActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectAccountPhoneActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Usable without an injector instance: it only assigns the argument, doing no null check and no
   * provider lookup.
   */
  public static void injectAndroidInjector(SelectAccountPhoneActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
