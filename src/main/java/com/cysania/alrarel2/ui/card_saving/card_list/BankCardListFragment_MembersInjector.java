/*
 * Sets the presenter field of a BankCardListFragment. create stores a BankCardListPresenter
 * provider, injectMembers takes one presenter from it per call, and the static injectPresenter
 * assigns that presenter to the fragment's field.
 */
package com.cysania.alrarel2.ui.card_saving.card_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankCardListFragment_MembersInjector implements MembersInjector<BankCardListFragment> {
  private final Provider<BankCardListPresenter> presenterProvider;

  private BankCardListFragment_MembersInjector(Provider<BankCardListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BankCardListFragment instance) {
    // A new get() per injection means a recreated fragment receives whatever the provider returns
    // then, which may be a new presenter unless the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BankCardListFragment> create(
      Provider<BankCardListPresenter> presenterProvider) {
    return new BankCardListFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.card_saving.card_list.BankCardListFragment.presenter")
  public static void injectPresenter(BankCardListFragment instance,
      BankCardListPresenter presenter) {
    // Writes the field directly, so BankCardListFragment.presenter must remain accessible from
    // this package.
    instance.presenter = presenter;
  }
}
