/*
 * Supplies a CardSettingsFragment with its presenter. create holds a CardSettingsPresenter
 * provider, injectMembers takes one presenter from it per call, and the static injectPresenter
 * writes that presenter into the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.card_saving.card_settings;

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
public final class CardSettingsFragment_MembersInjector implements MembersInjector<CardSettingsFragment> {
  private final Provider<CardSettingsPresenter> presenterProvider;

  private CardSettingsFragment_MembersInjector(Provider<CardSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CardSettingsFragment instance) {
    // Because get() runs on each injection, whether fragments share a presenter rests entirely on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<CardSettingsFragment> create(
      Provider<CardSettingsPresenter> presenterProvider) {
    return new CardSettingsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.card_saving.card_settings.CardSettingsFragment.presenter")
  public static void injectPresenter(CardSettingsFragment instance,
      CardSettingsPresenter presenter) {
    // This plain field write needs CardSettingsFragment.presenter to stay non-private, or this
    // class no longer compiles.
    instance.presenter = presenter;
  }
}
