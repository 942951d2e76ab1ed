/*
 * Sets the presenter field of an AddCardFragment from a supplied provider; create() is the only
 * way to build one, since the constructor is private.
 */
package com.cysania.alrarel2.ui.card_picker.add_card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddCardFragment_MembersInjector implements MembersInjector<AddCardFragment> {
  private final Provider<AddCardPresenter> presenterProvider;

  private AddCardFragment_MembersInjector(Provider<AddCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCardFragment> create(
      Provider<AddCardPresenter> presenterProvider) {
    return new AddCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCardFragment instance) {
    // Calls the provider on every injection; whether each call yields a new presenter depends on
    // how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.card_picker.add_card.AddCardFragment.presenter")
  public static void injectPresenter(AddCardFragment instance, AddCardPresenter presenter) {
    // Writes the field directly, so presenter must not be private in AddCardFragment.
    instance.presenter = presenter;
  }
}
