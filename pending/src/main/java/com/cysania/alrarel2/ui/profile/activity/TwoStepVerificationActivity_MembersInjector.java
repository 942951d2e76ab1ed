/*
 * Sets the androidInjector field on a TwoStepVerificationActivity from a provider of
 * DispatchingAndroidInjector for fragments. The constructor stores the provider, injectMembers
 * resolves it, and injectAndroidInjector performs the assignment.
 */
package com.cysania.alrarel2.ui.profile.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TwoStepVerificationActivity_MembersInjector implements MembersInjector<TwoStepVerificationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public TwoStepVerificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TwoStepVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new TwoStepVerificationActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TwoStepVerificationActivity instance) {
    // The provider is resolved before the static call starts, so if get throws, the method aborts
    // before the field is touched and the activity keeps its prior value.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(TwoStepVerificationActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
