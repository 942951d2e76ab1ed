/*
 * Fills the presenter field of a TariffSubscriptionFragment. create wraps a provider, and each
 * injectMembers call asks that provider for a presenter and hands it to injectPresenter.
 */
package com.cysania.alrarel2.ui.tariff_subscription;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TariffSubscriptionFragment_MembersInjector implements MembersInjector<TariffSubscriptionFragment> {
  private final Provider<TariffSubscriptionPresenter> presenterProvider;

  private TariffSubscriptionFragment_MembersInjector(
      Provider<TariffSubscriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TariffSubscriptionFragment> create(
      Provider<TariffSubscriptionPresenter> presenterProvider) {
    return new TariffSubscriptionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TariffSubscriptionFragment instance) {
    // Each injection makes a fresh get call, so whether fragments share a presenter depends on the
    // provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionFragment.presenter")
  public static void injectPresenter(TariffSubscriptionFragment instance,
      TariffSubscriptionPresenter presenter) {
    // The field is written directly, so presenter cannot be private in the fragment.
    instance.presenter = presenter;
  }
}
