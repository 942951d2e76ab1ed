/*
 * Adapts the delegate factory to ActivateLaterReferralViewModel.Factory by forwarding
 * create(handle) to delegateFactory.get(handle). Each static method wraps one new adapter in an
 * InstanceFactory, whose get() returns that same adapter every time.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ActivateLaterReferralViewModel_Factory_Impl implements ActivateLaterReferralViewModel.Factory {
  private final ActivateLaterReferralViewModel_Factory delegateFactory;

  public ActivateLaterReferralViewModel_Factory_Impl(ActivateLaterReferralViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivateLaterReferralViewModel create(SavedStateHandle handle) {
    // Each call forwards to get, so each call builds a fresh view model.
    return delegateFactory.get(handle);
  }

  public static Provider<ActivateLaterReferralViewModel.Factory> createFactoryProvider(
      ActivateLaterReferralViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActivateLaterReferralViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider, except the result is typed as javax.inject.Provider for callers
   * that expect that interface.
   */
  public static javax.inject.Provider<ActivateLaterReferralViewModel.Factory> create(
      ActivateLaterReferralViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActivateLaterReferralViewModel_Factory_Impl(delegateFactory));
  }
}
