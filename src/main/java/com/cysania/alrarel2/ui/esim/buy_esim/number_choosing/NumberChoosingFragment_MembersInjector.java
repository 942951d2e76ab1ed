/*
 * Fills NumberChoosingFragment.viewModel from a Provider of NumberChoosingViewModel. create wraps
 * the provider, and injectMembers fetches one view model and passes it to the static
 * injectViewModel, which performs the actual field write and can also be called on its own.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NumberChoosingFragment_MembersInjector implements MembersInjector<NumberChoosingFragment> {
  private final Provider<NumberChoosingViewModel> viewModelProvider;

  private NumberChoosingFragment_MembersInjector(
      Provider<NumberChoosingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(NumberChoosingFragment instance) {
    // Fetched when injection happens, so each fragment instance receives whatever the provider
    // returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<NumberChoosingFragment> create(
      Provider<NumberChoosingViewModel> viewModelProvider) {
    return new NumberChoosingFragment_MembersInjector(viewModelProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingFragment.viewModel")
  public static void injectViewModel(NumberChoosingFragment instance,
      NumberChoosingViewModel viewModel) {
    // A plain field write from outside the fragment class, which requires the viewModel field to
    // be visible within this package.
    instance.viewModel = viewModel;
  }
}
