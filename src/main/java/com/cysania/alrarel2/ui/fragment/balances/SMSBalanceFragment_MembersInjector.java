/*
 * Puts an SMSBalancePresenter into the presenter field of an SMSBalanceFragment. create wraps the
 * given provider, since the constructor is private. injectMembers fetches one presenter per call
 * and delegates to injectPresenter, a static method that just assigns the field.
 */
package com.cysania.alrarel2.ui.fragment.balances;

import com.cysania.alrarel2.mvp.presenter.balances.SMSBalancePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SMSBalanceFragment_MembersInjector implements MembersInjector<SMSBalanceFragment> {
  private final Provider<SMSBalancePresenter> presenterProvider;

  private SMSBalanceFragment_MembersInjector(Provider<SMSBalancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SMSBalanceFragment instance) {
    // The presenter is fetched at injection time rather than when the injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SMSBalanceFragment> create(
      Provider<SMSBalancePresenter> presenterProvider) {
    return new SMSBalanceFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.balances.SMSBalanceFragment.presenter")
  public static void injectPresenter(SMSBalanceFragment instance, SMSBalancePresenter presenter) {
    // This assignment requires the presenter field to be visible within this package.
    instance.presenter = presenter;
  }
}
