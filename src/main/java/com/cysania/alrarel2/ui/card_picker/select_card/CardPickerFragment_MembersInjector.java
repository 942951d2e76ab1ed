/*
 * Sets the presenter field of a CardPickerFragment from a supplied provider; because the
 * constructor is private, instances are built only through create().
 */
package com.cysania.alrarel2.ui.card_picker.select_card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardPickerFragment_MembersInjector implements MembersInjector<CardPickerFragment> {
  private final Provider<CardPickerPresenter> presenterProvider;

  private CardPickerFragment_MembersInjector(Provider<CardPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardPickerFragment> create(
      Provider<CardPickerPresenter> presenterProvider) {
    return new CardPickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardPickerFragment instance) {
    // The provider is asked once per injection; whether that returns a fresh presenter or a shared
    // one depends on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.card_picker.select_card.CardPickerFragment.presenter")
  public static void injectPresenter(CardPickerFragment instance, CardPickerPresenter presenter) {
    // Plain field assignment, so presenter must stay non-private in CardPickerFragment.
    instance.presenter = presenter;
  }
}
