/*
 * Assigns an InternetBalancePresenter to the presenter field of an InternetBalancesFragment.
 * create is the only entry, since the constructor is private, and it stores the given provider.
 * Each injectMembers call takes one presenter from that provider and hands it to injectPresenter,
 * which performs the field write and is also callable on its own.
 */
package com.cysania.alrarel2.ui.fragment.balances;

import com.cysania.alrarel2.mvp.presenter.balances.InternetBalancePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InternetBalancesFragment_MembersInjector implements MembersInjector<InternetBalancesFragment> {
  private final Provider<InternetBalancePresenter> presenterProvider;

  private InternetBalancesFragment_MembersInjector(
      Provider<InternetBalancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InternetBalancesFragment instance) {
    // The provider is consulted on each injection, not once when the injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<InternetBalancesFragment> create(
      Provider<InternetBalancePresenter> presenterProvider) {
    return new InternetBalancesFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.balances.InternetBalancesFragment.presenter")
  public static void injectPresenter(InternetBalancesFragment instance,
      InternetBalancePresenter presenter) {
    // The field is written directly, so it cannot be private and must be reachable from this
    // package.
    instance.presenter = presenter;
  }
}
