/*
 * Fills ChoosingEsimFragment.viewModel from a Provider of ChoosingEsimViewModel. create wraps the
 * provider, and injectMembers pulls one view model from it and hands it to the static
 * injectViewModel. That static method can also be called directly with a ready instance.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChoosingEsimFragment_MembersInjector implements MembersInjector<ChoosingEsimFragment> {
  private final Provider<ChoosingEsimViewModel> viewModelProvider;

  private ChoosingEsimFragment_MembersInjector(Provider<ChoosingEsimViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChoosingEsimFragment instance) {
    // The view model is fetched from the provider at injection time, not when this injector is
    // created, so the provider's binding decides whether instances are shared.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChoosingEsimFragment> create(
      Provider<ChoosingEsimViewModel> viewModelProvider) {
    return new ChoosingEsimFragment_MembersInjector(viewModelProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim.ChoosingEsimFragment.viewModel")
  public static void injectViewModel(ChoosingEsimFragment instance,
      ChoosingEsimViewModel viewModel) {
    // A direct assignment from another class in the same package, so the fragment's viewModel
    // field must not be private.
    instance.viewModel = viewModel;
  }
}
