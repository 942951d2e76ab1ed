/*
 * Sets a ChoosingEsimFragment's presenter field to a ChoosingEsimPresenter taken from a provider
 * at injection time. That provider is typically backed by ChoosingEsimPresenter_Factory.
 */
package com.cysania.alrarel2.ui.esim.choosing_esim;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosingEsimFragment_MembersInjector implements MembersInjector<ChoosingEsimFragment> {
  private final Provider<ChoosingEsimPresenter> presenterProvider;

  public ChoosingEsimFragment_MembersInjector(
      Provider<ChoosingEsimPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoosingEsimFragment> create(
      Provider<ChoosingEsimPresenter> presenterProvider) {
    return new ChoosingEsimFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChoosingEsimFragment instance) {
    // Requests a presenter from the provider each time a fragment is injected, then assigns it
    // through injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must not be private in the fragment.
   */
  public static void injectPresenter(ChoosingEsimFragment instance,
      ChoosingEsimPresenter presenter) {
    instance.presenter = presenter;
  }
}
