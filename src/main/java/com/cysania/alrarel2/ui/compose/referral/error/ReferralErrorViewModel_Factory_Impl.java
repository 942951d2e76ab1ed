/*
 * Adapts ReferralErrorViewModel_Factory to ReferralErrorViewModel.Factory. create passes the
 * SavedStateHandle to the delegate's get, which adds the two injected dependencies.
 */
package com.cysania.alrarel2.ui.compose.referral.error;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ReferralErrorViewModel_Factory_Impl implements ReferralErrorViewModel.Factory {
  private final ReferralErrorViewModel_Factory delegateFactory;

  public ReferralErrorViewModel_Factory_Impl(ReferralErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReferralErrorViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle );
  }

  /**
   * Both static methods wrap a fresh adapter in an InstanceFactory that hands back that same
   * adapter on every get. They differ only in the declared provider type.
   */
  public static javax.inject.Provider<ReferralErrorViewModel.Factory> create(
      ReferralErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReferralErrorViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReferralErrorViewModel.Factory> createFactoryProvider(
      ReferralErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReferralErrorViewModel_Factory_Impl(delegateFactory));
  }
}
