/*
 * Fills the presenter field of a CreditMoneyFragment from a provider. create wraps the provider,
 * and every injectMembers call fetches a presenter from it and passes it on to injectPresenter.
 * injectPresenter assigns the field directly and can be called on its own when a presenter is
 * already at hand.
 */
package com.cysania.alrarel2.ui.credit_money;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreditMoneyFragment_MembersInjector implements MembersInjector<CreditMoneyFragment> {
  private final Provider<CreditMoneyPresenter> presenterProvider;

  private CreditMoneyFragment_MembersInjector(Provider<CreditMoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreditMoneyFragment instance) {
    // The provider is queried anew on each injection; calling injectMembers twice overwrites the
    // field with the second value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<CreditMoneyFragment> create(
      Provider<CreditMoneyPresenter> presenterProvider) {
    return new CreditMoneyFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.credit_money.CreditMoneyFragment.presenter")
  public static void injectPresenter(CreditMoneyFragment instance, CreditMoneyPresenter presenter) {
    instance.presenter = presenter;
  }
}
