/*
 * Fills the presenter field of an AddBankCardFragment from a Provider. create wraps the provider,
 * and injectMembers asks it for a presenter on each call and hands that presenter to the static
 * injectPresenter, which writes the field.
 */
package com.cysania.alrarel2.ui.card_saving.add_card;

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
public final class AddBankCardFragment_MembersInjector implements MembersInjector<AddBankCardFragment> {
  private final Provider<AddBankCardPresenter> presenterProvider;

  private AddBankCardFragment_MembersInjector(Provider<AddBankCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddBankCardFragment instance) {
    // get() runs on every injection, so whether two fragments share one presenter depends only on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AddBankCardFragment> create(
      Provider<AddBankCardPresenter> presenterProvider) {
    return new AddBankCardFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardFragment.presenter")
  public static void injectPresenter(AddBankCardFragment instance, AddBankCardPresenter presenter) {
    // This is a plain field write, so presenter must stay non-private in AddBankCardFragment or
    // this line stops compiling.
    instance.presenter = presenter;
  }
}
