/*
 * Fills NumberMaskSearchFragment.viewModel from a Provider of NumberMaskSearchViewModel. create
 * wraps the provider, and injectMembers pulls one view model at injection time and passes it to
 * the static injectViewModel. The static method does the field write and can also be used with a
 * view model supplied by the caller.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NumberMaskSearchFragment_MembersInjector implements MembersInjector<NumberMaskSearchFragment> {
  private final Provider<NumberMaskSearchViewModel> viewModelProvider;

  private NumberMaskSearchFragment_MembersInjector(
      Provider<NumberMaskSearchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(NumberMaskSearchFragment instance) {
    // The provider is queried only when injectMembers runs, not when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<NumberMaskSearchFragment> create(
      Provider<NumberMaskSearchViewModel> viewModelProvider) {
    return new NumberMaskSearchFragment_MembersInjector(viewModelProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search.NumberMaskSearchFragment.viewModel")
  public static void injectViewModel(NumberMaskSearchFragment instance,
      NumberMaskSearchViewModel viewModel) {
    // Assigns the fragment's viewModel field directly, so that field has to be reachable from this
    // package rather than private.
    instance.viewModel = viewModel;
  }
}
