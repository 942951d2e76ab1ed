/*
 * Fills the presenter field of a TariffSubscriptionForOthersFragment with a
 * TariffSubscriptionPresenter, the same presenter type that TariffSubscriptionFragment receives.
 * create wraps the provider, and injectMembers pulls one presenter per call.
 */
package com.cysania.alrarel2.ui.tariff_subscription.tariff_for_others;

import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TariffSubscriptionForOthersFragment_MembersInjector implements MembersInjector<TariffSubscriptionForOthersFragment> {
  private final Provider<TariffSubscriptionPresenter> presenterProvider;

  private TariffSubscriptionForOthersFragment_MembersInjector(
      Provider<TariffSubscriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TariffSubscriptionForOthersFragment> create(
      Provider<TariffSubscriptionPresenter> presenterProvider) {
    return new TariffSubscriptionForOthersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TariffSubscriptionForOthersFragment instance) {
    // Each injected fragment triggers one provider get. This class keeps no instance, so any
    // sharing between fragments depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.tariff_subscription.tariff_for_others.TariffSubscriptionForOthersFragment.presenter")
  public static void injectPresenter(TariffSubscriptionForOthersFragment instance,
      TariffSubscriptionPresenter presenter) {
    // This is a direct field write from this class, so the fragment's presenter field needs at
    // least package access.
    instance.presenter = presenter;
  }
}
