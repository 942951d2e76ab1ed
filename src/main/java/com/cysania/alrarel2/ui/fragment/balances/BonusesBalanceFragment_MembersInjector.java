/*
 * Injects a BonusesBalancePresenter into a BonusesBalanceFragment. The injector holds a single
 * provider passed to create. injectMembers gets one presenter from it per call and forwards it to
 * the static injectPresenter, which only assigns the field and can also be called directly with a
 * presenter obtained elsewhere.
 */
package com.cysania.alrarel2.ui.fragment.balances;

import com.cysania.alrarel2.mvp.presenter.balances.BonusesBalancePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BonusesBalanceFragment_MembersInjector implements MembersInjector<BonusesBalanceFragment> {
  private final Provider<BonusesBalancePresenter> presenterProvider;

  private BonusesBalanceFragment_MembersInjector(
      Provider<BonusesBalancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BonusesBalanceFragment instance) {
    // The presenter is obtained lazily here rather than when the injector is constructed.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BonusesBalanceFragment> create(
      Provider<BonusesBalancePresenter> presenterProvider) {
    return new BonusesBalanceFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.balances.BonusesBalanceFragment.presenter")
  public static void injectPresenter(BonusesBalanceFragment instance,
      BonusesBalancePresenter presenter) {
    // Plain field write, which requires the presenter field to be non-private and in this package.
    instance.presenter = presenter;
  }
}
