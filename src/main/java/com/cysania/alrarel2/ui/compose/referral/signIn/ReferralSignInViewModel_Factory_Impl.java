/*
 * Adapts ReferralSignInViewModel_Factory to ReferralSignInViewModel.Factory, forwarding the
 * SavedStateHandle from create to the delegate's get.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ReferralSignInViewModel_Factory_Impl implements ReferralSignInViewModel.Factory {
  private final ReferralSignInViewModel_Factory delegateFactory;

  public ReferralSignInViewModel_Factory_Impl(ReferralSignInViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The delegate supplies all eight injected dependencies; only the handle comes from the caller.
   */
  @Override
  public ReferralSignInViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle );
  }

  /**
   * Wraps a new adapter in an InstanceFactory whose provider returns that same adapter on every
   * get. createFactoryProvider below builds the same wrapping, typed as dagger.internal.Provider.
   */
  public static javax.inject.Provider<ReferralSignInViewModel.Factory> create(
      ReferralSignInViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReferralSignInViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReferralSignInViewModel.Factory> createFactoryProvider(
      ReferralSignInViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReferralSignInViewModel_Factory_Impl(delegateFactory));
  }
}
