/*
 * Sets a RewardsFragment's presenter field from a provider: create wraps the provider, and each
 * injectMembers call asks it for a presenter and hands that to injectPresenter.
 */
package com.cysania.alrarel2.ui.gifts.rewards;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<RewardsPresenter> presenterProvider;

  private RewardsFragment_MembersInjector(Provider<RewardsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardsFragment> create(
      Provider<RewardsPresenter> presenterProvider) {
    return new RewardsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // The provider is asked on every call, so whether two fragments share one presenter depends on
    // how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.gifts.rewards.RewardsFragment.presenter")
  public static void injectPresenter(RewardsFragment instance, RewardsPresenter presenter) {
    // The assignment compiles only because the presenter field is not private, so the field must
    // stay visible to this package; any presenter already in the field is overwritten.
    instance.presenter = presenter;
  }
}
