/*
 * Injects the viewModel field of a TariffChoosingFragment from a stored provider. injectMembers
 * fetches one view model from the provider on each call and passes it to injectViewModel.
 * injectViewModel assigns the field directly, so the field cannot be private and is overwritten on
 * every injection.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TariffChoosingFragment_MembersInjector implements MembersInjector<TariffChoosingFragment> {
  private final Provider<TariffChoosingViewModel> viewModelProvider;

  private TariffChoosingFragment_MembersInjector(
      Provider<TariffChoosingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TariffChoosingFragment> create(
      Provider<TariffChoosingViewModel> viewModelProvider) {
    return new TariffChoosingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TariffChoosingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing.TariffChoosingFragment.viewModel")
  public static void injectViewModel(TariffChoosingFragment instance,
      TariffChoosingViewModel viewModel) {
    // Direct assignment replaces any earlier value, and a null argument is stored unchanged.
    instance.viewModel = viewModel;
  }
}
