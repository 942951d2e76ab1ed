/*
 * Adapts ActivateNowReferralViewModel_Factory to the view model's Factory interface, so
 * create(SavedStateHandle) forwards the handle to the delegate's get.
 */
package com.cysania.alrarel2.ui.compose.referral.activateNow;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ActivateNowReferralViewModel_Factory_Impl implements ActivateNowReferralViewModel.Factory {
  private final ActivateNowReferralViewModel_Factory delegateFactory;

  public ActivateNowReferralViewModel_Factory_Impl(ActivateNowReferralViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The handle is the only per-call input; the delegate supplies the other four dependencies.
   */
  @Override
  public ActivateNowReferralViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle );
  }

  /**
   * Wraps a new adapter in an InstanceFactory, whose provider returns that one adapter on every
   * get. createFactoryProvider does the same but is typed as dagger.internal.Provider.
   */
  public static javax.inject.Provider<ActivateNowReferralViewModel.Factory> create(
      ActivateNowReferralViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActivateNowReferralViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ActivateNowReferralViewModel.Factory> createFactoryProvider(
      ActivateNowReferralViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActivateNowReferralViewModel_Factory_Impl(delegateFactory));
  }
}
