/*
 * Fills the viewModel field of CardSavingComposeActivity. create wraps a provider, and
 * injectMembers takes one CardSavingViewModel from that provider per call and passes it to
 * injectViewModel, which assigns the field.
 */
package com.cysania.alrarel2.ui.compose.card_saving;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardSavingComposeActivity_MembersInjector implements MembersInjector<CardSavingComposeActivity> {
  private final Provider<CardSavingViewModel> viewModelProvider;

  private CardSavingComposeActivity_MembersInjector(
      Provider<CardSavingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CardSavingComposeActivity> create(
      Provider<CardSavingViewModel> viewModelProvider) {
    return new CardSavingComposeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CardSavingComposeActivity instance) {
    // get() is called on every injection, so each call can receive a new instance unless the
    // provider itself caches one.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.compose.card_saving.CardSavingComposeActivity.viewModel")
  public static void injectViewModel(CardSavingComposeActivity instance,
      CardSavingViewModel viewModel) {
    // A direct assignment like this needs the field to be non-private and visible from this
    // package.
    instance.viewModel = viewModel;
  }
}
