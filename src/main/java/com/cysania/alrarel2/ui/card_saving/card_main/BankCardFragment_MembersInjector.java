/*
 * Assigns a BankCardPresenter to a BankCardFragment. create keeps the presenter provider,
 * injectMembers draws a presenter from it each time, and the static injectPresenter stores that
 * presenter in the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.card_saving.card_main;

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
public final class BankCardFragment_MembersInjector implements MembersInjector<BankCardFragment> {
  private final Provider<BankCardPresenter> presenterProvider;

  private BankCardFragment_MembersInjector(Provider<BankCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BankCardFragment instance) {
    // The provider is asked again on every injection; whether the result is a shared presenter
    // depends on the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BankCardFragment> create(
      Provider<BankCardPresenter> presenterProvider) {
    return new BankCardFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.card_saving.card_main.BankCardFragment.presenter")
  public static void injectPresenter(BankCardFragment instance, BankCardPresenter presenter) {
    // Direct assignment requires BankCardFragment.presenter to stay non-private.
    instance.presenter = presenter;
  }
}
