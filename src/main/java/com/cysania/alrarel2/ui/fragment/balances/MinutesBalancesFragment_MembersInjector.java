/*
 * Injects a MinutesBalancePresenter into the presenter field of a MinutesBalancesFragment. The
 * provider handed to create is kept in a final field. Every injectMembers call reads one presenter
 * from it and passes it to the static injectPresenter, which only does the assignment and may be
 * called directly.
 */
package com.cysania.alrarel2.ui.fragment.balances;

import com.cysania.alrarel2.mvp.presenter.balances.MinutesBalancePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MinutesBalancesFragment_MembersInjector implements MembersInjector<MinutesBalancesFragment> {
  private final Provider<MinutesBalancePresenter> presenterProvider;

  private MinutesBalancesFragment_MembersInjector(
      Provider<MinutesBalancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MinutesBalancesFragment instance) {
    // A presenter is requested from the provider on each call, so repeated injection can replace
    // the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MinutesBalancesFragment> create(
      Provider<MinutesBalancePresenter> presenterProvider) {
    return new MinutesBalancesFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.balances.MinutesBalancesFragment.presenter")
  public static void injectPresenter(MinutesBalancesFragment instance,
      MinutesBalancePresenter presenter) {
    // A direct write like this compiles only if the field is non-private and in this package.
    instance.presenter = presenter;
  }
}
